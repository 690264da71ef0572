/*
 * Gives typed access to the two radio buttons of the dialog_page_type layout, with no variables.
 * The inflate overloads inflate R.layout.dialog_page_type through inflateInternal, and bind wraps
 * an existing view. DialogPageTypeBindingImpl finds both buttons and passes them to the
 * constructor, which stores them in final fields.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;

/**
 * Binding for the dialog_page_type layout: the two page-type choices.
 */
public abstract class DialogPageTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbOther;

  /**
   * The subclass passes 0 observed fields, then rbAll and then rbOther in slot order.
   */
  public DialogPageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAll, RadioButton rbOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAll = rbAll;
    this.rbOther = rbOther;
  }

  @NonNull
  public static DialogPageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true makes root the parent of the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the view has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPageTypeBinding>inflateInternal(inflater, R.layout.dialog_page_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPageTypeBinding>inflateInternal(inflater, R.layout.dialog_page_type, null, false, component);
  }

  public static DialogPageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_page_type.
    return (DialogPageTypeBinding)bind(component, view, R.layout.dialog_page_type);
  }
}

/*
 * Declares the binding contract for item_paster: one bindable ResourcesItemModel view model with a
 * getter and an abstract setter for the implementation. The static inflate and bind helpers
 * resolve R.layout.item_paster through ViewDataBinding, use DataBindingUtil's default component
 * when none is given, and cast the result to this type.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.data.bean.ResourcesItemModel;

public abstract class ItemPasterBinding extends ViewDataBinding {
  /**
   * Protected so the implementation's setter can assign it directly; it is null until a model is
   * set.
   */
  @Bindable
  protected ResourcesItemModel mViewModel;

  public ItemPasterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ResourcesItemModel ViewModel);

  @Nullable
  public ResourcesItemModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads supply the default component and forward to the deprecated ones,
   * which do the inflation.
   */
  @NonNull
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemPasterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return (ItemPasterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paster, null, false, component);
  }

  public static ItemPasterBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasterBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_paster instead of inflating; a view from another
    // layout makes the cast fail.
    return (ItemPasterBinding)bind(component, view, R.layout.item_paster);
  }
}

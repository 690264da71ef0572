/*
 * Declares the binding contract for the item_paper_type layout: one bindable ChildData view model
 * with a getter and an abstract setter for the implementation to fill. The static inflate and bind
 * helpers resolve R.layout.item_paper_type through ViewDataBinding, fall back to DataBindingUtil's
 * default component, and cast the result to this type.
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
import com.obtanix.cloudlabelprinting.data.bean.ChildData;

public abstract class ItemPaperTypeBinding extends ViewDataBinding {
  /**
   * Protected so the implementation's setter can assign it directly; it stays null until a model
   * is set.
   */
  @Bindable
  protected ChildData mViewModel;

  public ItemPaperTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChildData ViewModel);

  @Nullable
  public ChildData getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads supply the default component and forward to the deprecated ones,
   * which do the inflation.
   */
  @NonNull
  public static ItemPaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemPaperTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paper_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root view.
    return (ItemPaperTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paper_type, null, false, component);
  }

  public static ItemPaperTypeBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaperTypeBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Binds an existing view inflated from item_paper_type; a view from any other layout makes the
    // cast fail.
    return (ItemPaperTypeBinding)bind(component, view, R.layout.item_paper_type);
  }
}

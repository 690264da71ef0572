/*
 * Declares the API that callers use to create and feed a classify-nav item binding, while a
 * subclass supplies setViewModel and the actual view updates. Each short inflate or bind overload
 * fills in DataBindingUtil's default component and forwards to a deprecated overload that takes
 * the component explicitly. That overload calls ViewDataBinding with
 * R.layout.item_paster_classify_nav.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.data.bean.SResClassifyModel;

/**
 * Binding for the item_paster_classify_nav layout. It exposes the selection indicator view and
 * holds a SResClassifyModel.
 */
public abstract class ItemPasterClassifyNavBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass found with mapBindings.
   */
  @NonNull
  public final ImageView selectInd;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, so it is null until
   * a model is set.
   */
  @Bindable
  protected SResClassifyModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the shown
   * subclass passes 1, for the select-status LiveData.
   */
  public ItemPasterClassifyNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectInd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectInd = selectInd;
  }

  /**
   * The shown implementation stores the model, marks bit 0x2 dirty, notifies listeners and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SResClassifyModel viewModel);

  @Nullable
  public SResClassifyModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPasterClassifyNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and the root is added to it only when attachToParent
    // is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPasterClassifyNavBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and false for attach, so the inflated root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPasterClassifyNavBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPasterClassifyNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPasterClassifyNavBinding>inflateInternal(inflater, R.layout.item_paster_classify_nav, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemPasterClassifyNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPasterClassifyNavBinding>inflateInternal(inflater, R.layout.item_paster_classify_nav, null, false, component);
  }

  @Deprecated
  public static ItemPasterClassifyNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the item_paster_classify_nav layout.
    return (ItemPasterClassifyNavBinding)bind(component, view, R.layout.item_paster_classify_nav);
  }
}

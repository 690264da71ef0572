/*
 * Abstract binding for the item_template_thumb_nav layout. It keeps a ChildData model and two
 * ImageViews, selectInd and xianMian, which the subclass drives. The short inflate and bind
 * overloads supply DataBindingUtil's default component and forward to deprecated overloads that
 * call ViewDataBinding with the layout id.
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
import com.obtanix.cloudlabelprinting.data.bean.ChildData;

public abstract class ItemTemplateThumbNavBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1] by the subclass, which passes it the selection boolean on each
   * select-state pass.
   */
  @NonNull
  public final ImageView selectInd;

  /**
   * Filled from bindings[2]; the subclass passes it whether the model's text equals one fixed
   * string.
   */
  @NonNull
  public final ImageView xianMian;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected ChildData mViewModel;

  /**
   * The shown subclass passes 1 as the local field count, for the select-status LiveData.
   */
  public ItemTemplateThumbNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectInd, ImageView xianMian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectInd = selectInd;
    this.xianMian = xianMian;
  }

  public abstract void setViewModel(@Nullable ChildData viewModel);

  @Nullable
  public ChildData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTemplateThumbNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTemplateThumbNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTemplateThumbNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateThumbNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateThumbNavBinding>inflateInternal(inflater, R.layout.item_template_thumb_nav, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTemplateThumbNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays unattached.
    return ViewDataBinding.<ItemTemplateThumbNavBinding>inflateInternal(inflater, R.layout.item_template_thumb_nav, null, false, component);
  }

  @Deprecated
  public static ItemTemplateThumbNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from item_template_thumb_nav.
    return (ItemTemplateThumbNavBinding)bind(component, view, R.layout.item_template_thumb_nav);
  }
}

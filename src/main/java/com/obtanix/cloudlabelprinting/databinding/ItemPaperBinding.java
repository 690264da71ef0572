/*
 * Declares the binding contract for the item_paper layout: a bindable TemplateData bean and a
 * click listener, each with a getter and an abstract setter that the implementation must supply.
 * The static inflate and bind helpers go through ViewDataBinding with R.layout.item_paper, use
 * DataBindingUtil's default component when none is given, and cast the result to this type.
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
import com.obtanix.cloudlabelprinting.data.bean.TemplateData;

public abstract class ItemPaperBinding extends ViewDataBinding {
  /**
   * The fields are protected so the implementation's setters can assign them directly; the getters
   * return whatever was last set, including null.
   */
  @Bindable
  protected TemplateData mBean;
  @Bindable
  protected View.OnClickListener mOnItemClick;

  public ItemPaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable TemplateData Bean);

  @Nullable
  public TemplateData getBean() {
    return mBean;
  }

  public abstract void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick);

  @Nullable
  public android.view.View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  /**
   * Overloads without a component pass the default component to the deprecated overloads, so all
   * inflation follows one path.
   */
  @NonNull
  public static ItemPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemPaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ItemPaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paper, null, false, component);
  }

  public static ItemPaperBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaperBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_paper instead of inflating a new one; the cast holds
    // only if the view came from that layout.
    return (ItemPaperBinding)bind(component, view, R.layout.item_paper);
  }
}

/*
 * Declares the typed binding for the item_favor layout: one image view field plus two bindable
 * variables, a click listener and a TemplateData item. Subclasses implement the two setters, which
 * is where a change is recorded and a rebind is requested. The getters here only return the stored
 * fields, so they reflect the last value set and are null until then. Inflation and binding follow
 * the same factory pattern as the other item layouts, always resolving the layout by its resource
 * id.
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
import com.obtanix.cloudlabelprinting.data.bean.TemplateData;

public abstract class ItemFavorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavorUnfavor;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected TemplateData mViewModel;

  public ItemFavorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavorUnfavor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavorUnfavor = ivFavorUnfavor;
  }

  /**
   * Implementations decide whether a new listener triggers a rebind; the getter below just returns
   * what was stored.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemFavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<ItemFavorBinding>inflateInternal(inflater, R.layout.item_favor, null, false, component);
  }

  public static ItemFavorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFavorBinding)bind(component, view, R.layout.item_favor);
  }

  /**
   * Expected to store the item and schedule the view refresh that reads it.
   */
  public abstract void setViewModel(@Nullable TemplateData ViewModel);

  @Nullable
  public TemplateData getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static ItemFavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable
       ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavorBinding>inflateInternal(inflater, R.layout.item_favor, root, attachToRoot, component);
  }
}

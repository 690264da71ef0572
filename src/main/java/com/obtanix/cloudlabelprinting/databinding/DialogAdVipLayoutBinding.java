/*
 * Exposes five views of dialog_ad_vip_layout by id (a content TextView, the dialogAd and dialogVip
 * Buttons, and the dialogClose and ivPopImaget ImageViews) and has no bindable variables. Every
 * static inflate and bind overload resolves to the ViewDataBinding inflation or lookup with
 * R.layout.dialog_ad_vip_layout. The non-deprecated overloads supply the default
 * DataBindingComponent.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;

public abstract class DialogAdVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final Button dialogAd;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final Button dialogVip;

  @NonNull
  public final ImageView ivPopImaget;

  /**
   * The subclass passes views already found in the inflated tree; the fields are final, so they
   * name the same views for the life of the binding.
   */
  public DialogAdVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, Button dialogAd, ImageView dialogClose, Button dialogVip,
      ImageView ivPopImaget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dialogAd = dialogAd;
    this.dialogClose = dialogClose;
    this.dialogVip = dialogVip;
    this.ivPopImaget = ivPopImaget;
  }

  @NonNull
  public static DialogAdVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<DialogAdVipLayoutBinding>inflateInternal(inflater, R.layout.dialog_ad_vip_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogAdVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdVipLayoutBinding>inflateInternal(inflater, R.layout.dialog_ad_vip_layout, root, attachToRoot, component);
  }

  public static DialogAdVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_ad_vip_layout.
    return (DialogAdVipLayoutBinding)bind(component, view, R.layout.dialog_ad_vip_layout);
  }
}

/*
 * Abstract base for the DIY page's binding. It exposes the ImageView photoView and the StickerView
 * stickView as final fields and holds page and view model variables. Every inflate overload ends
 * in inflateInternal with R.layout.fragment_diy, using the default component when none is given,
 * and bind wraps a view already inflated from that layout. The subclass passes the two views to
 * the constructor and implements both setters.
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

import android.widget.ImageView;
import com.xiaopo.flying.sticker.StickerView;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.diy.DiyFragment;
import com.obtanix.cloudlabelprinting.module.diy.DiyViewModel;

/**
 * Binding for fragment_diy. The paper (photoView) lies in the sticker canvas (stickView); the
 * save button calls the page.
 */
public abstract class FragmentDiyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView;

  @NonNull
  public final StickerView stickView;

  @Bindable
  protected DiyFragment mPage;

  @Bindable
  protected DiyViewModel mViewModel;

  /**
   * The subclass must pass photoView first and stickView second.
   */
  public FragmentDiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoView,
      StickerView stickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.stickView = stickView;
  }

  public abstract void setPage(@Nullable DiyFragment page);

  @Nullable
  public DiyFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DiyViewModel viewModel);

  @Nullable
  public DiyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false, so the view comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyBinding>inflateInternal(inflater, R.layout.fragment_diy, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDiyBinding>inflateInternal(inflater, R.layout.fragment_diy, root, attachToRoot, component);
  }

  public static FragmentDiyBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_diy.
    return (FragmentDiyBinding)bind(component, view, R.layout.fragment_diy);
  }
}

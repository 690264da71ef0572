/*
 * Abstract base for the decal tab binding. It exposes two id'd views, the RecyclerView rvLeftNav
 * and the ViewPager viewPager, as final fields and holds page and view model variables. The
 * subclass takes both views from its mapped bindings array and passes them to the constructor.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_decal_tab, and bind wraps
 * a view already inflated from that layout.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.diy.DecalTabFragment;
import com.obtanix.cloudlabelprinting.module.diy.DecalTabViewModel;

/**
 * Binding for fragment_decal_tab. The category strip (rvLeftNav) over the pager of sticker pages; both
 * variables are only stored.
 */
public abstract class FragmentDecalTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLeftNav;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected DecalTabFragment mPage;

  @Bindable
  protected DecalTabViewModel mViewModel;

  /**
   * The order of the view arguments must match what the subclass passes: rvLeftNav first,
   * viewPager second.
   */
  public FragmentDecalTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLeftNav,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeftNav = rvLeftNav;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable DecalTabFragment page);

  @Nullable
  public DecalTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DecalTabViewModel viewModel);

  @Nullable
  public DecalTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDecalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDecalTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned unattached.
    return ViewDataBinding.<FragmentDecalTabBinding>inflateInternal(inflater, R.layout.fragment_decal_tab, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDecalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDecalTabBinding>inflateInternal(inflater, R.layout.fragment_decal_tab, root, attachToRoot, component);
  }

  public static FragmentDecalTabBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecalTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_decal_tab.
    return (FragmentDecalTabBinding)bind(component, view, R.layout.fragment_decal_tab);
  }
}

/*
 * Declares the typed handle for the fragment_template_tab layout: the two views with ids that code
 * reaches directly, and the two variables the layout reads. The setters are abstract, so the
 * concrete binding decides what a new page or view model triggers, while the getters only return
 * the stored fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_template_tab, and the short forms pass DataBindingUtil's default
 * component.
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
import com.obtanix.cloudlabelprinting.module.template.TemplateTabFragment;
import com.obtanix.cloudlabelprinting.module.template.TemplateTabViewModel;

/**
 * Binding for fragment_template_tab: the left category nav and the pager of template lists, with
 * the page and view model as variables.
 */
public abstract class FragmentTemplateTabBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it points at the same view for the binding's
   * whole life.
   */
  @NonNull
  public final RecyclerView rvLeftNav;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only through the subclass's setPage and read back by getPage; executeBindings reads it
   * to wire the click handler.
   */
  @Bindable
  protected TemplateTabFragment mPage;

  @Bindable
  protected TemplateTabViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and goes straight to
   * ViewDataBinding.
   */
  public FragmentTemplateTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLeftNav, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeftNav = rvLeftNav;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding stores the page, marks it dirty and requests a rebind, which is how the
   * Mine click reaches the new page.
   */
  public abstract void setPage(@Nullable TemplateTabFragment page);

  @Nullable
  public TemplateTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TemplateTabViewModel viewModel);

  @Nullable
  public TemplateTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component on to the four-argument form.
   */
  @NonNull
  public static FragmentTemplateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemplateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning; the layout id is fixed.
   */
  @NonNull
  @Deprecated
  public static FragmentTemplateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateTabBinding>inflateInternal(inflater, R.layout.fragment_template_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds binding.getRoot() to a view itself.
    return ViewDataBinding.<FragmentTemplateTabBinding>inflateInternal(inflater, R.layout.fragment_template_tab, null, false, component);
  }

  public static FragmentTemplateTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must come from an inflated fragment_template_tab.
    return (FragmentTemplateTabBinding)bind(component, view, R.layout.fragment_template_tab);
  }
}

/*
 * Gives code direct, typed access to the nine id-bearing views of the VIP screen layout, and to
 * the page and view model that the layout's expressions use. The constructor receives the views
 * already found in the inflated tree and keeps them in final fields. The setters are left to a
 * concrete subclass, which decides how a new value reaches the views. Every inflate overload
 * funnels into inflateInternal with R.layout.fragment_vip, the shorter ones supplying
 * DataBindingUtil's default component, and bind casts the binding made for an existing view of the
 * same layout.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment;
import com.obtanix.cloudlabelprinting.module.mine.vip.VipViewModel;

/**
 * Typed view holder for R.layout.fragment_vip with two bindable variables, page and viewModel.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is assigned only in the constructor, so it keeps pointing at
   * the same view for the binding's life.
   */
  @NonNull
  public final RelativeLayout clTop;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView reCheckVip;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipDesc;

  /**
   * Read by getPage and written only through the subclass's setPage.
   */
  @Bindable
  protected VipFragment mPage;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel.
   */
  @Bindable
  protected VipViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive in the order the concrete
   * binding maps them.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clTop, ImageView ivNavBack, LinearLayout payLayout,
      RecyclerView priceRecyclerView, TextView protocol, TextView reCheckVip, TextView tvPer,
      TextView tvPrice, TextView tvVipDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivNavBack = ivNavBack;
    this.payLayout = payLayout;
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
    this.reCheckVip = reCheckVip;
    this.tvPer = tvPer;
    this.tvPrice = tvPrice;
    this.tvVipDesc = tvVipDesc;
  }

  /**
   * Abstract, so the concrete binding decides whether a new page triggers a rebind.
   */
  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere from fragment_vip.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_vip layout.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}

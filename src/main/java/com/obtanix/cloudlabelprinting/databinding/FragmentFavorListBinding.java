/*
 * Abstract binding for fragment_favor_list. It exposes two views found by id, the page-state
 * container frame and the recycler view, both final and assigned once in the constructor. It also
 * holds the page and view-model variables. The static inflate and bind overloads resolve to the
 * concrete subclass, and the non-deprecated ones delegate to the deprecated ones with the default
 * component.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.favor.FavorListFragment;
import com.obtanix.cloudlabelprinting.module.favor.FavorViewModel;

/**
 * Binding for fragment_favor_list: the grid of favourite templates inside the page-state
 * container, with the page and view model as variables.
 */
public abstract class FragmentFavorListBinding extends ViewDataBinding {
  /**
   * No binding expression touches this frame, so the page manages its contents itself.
   */
  @NonNull
  public final FrameLayout appPageStateContainer;

  /**
   * Also left entirely to page code; the binding never sets its adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected FavorListFragment mPage;

  @Bindable
  protected FavorViewModel mViewModel;

  /**
   * The argument order must match the subclass's super call: the frame comes from slot 2 and the
   * list from slot 3.
   */
  public FragmentFavorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable FavorListFragment page);

  @Nullable
  public FavorListFragment getPage() {
    return mPage;
  }

  /**
   * The subclass decides whether this triggers a rebind.
   */
  public abstract void setViewModel(@Nullable FavorViewModel viewModel);

  @Nullable
  public FavorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavorListBinding>inflateInternal(inflater, R.layout.fragment_favor_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFavorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result: no parent and attachToRoot false.
    return ViewDataBinding.<FragmentFavorListBinding>inflateInternal(inflater, R.layout.fragment_favor_list, null, false, component);
  }

  public static FragmentFavorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_diy_list counterpart for this layout,
    // fragment_favor_list, because the layout id picks the binding class.
    return (FragmentFavorListBinding)bind(component, view, R.layout.fragment_favor_list);
  }
}

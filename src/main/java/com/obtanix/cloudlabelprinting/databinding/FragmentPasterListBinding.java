/*
 * Abstract binding for fragment_paster_list. It exposes the recycler view found by id as a final
 * field set once in the constructor, and keeps the page and view model for its subclass. The
 * static inflate overloads and bind methods resolve to the concrete subclass through
 * ViewDataBinding. The non-deprecated forms use the default component. Callers set up the list's
 * adapter themselves, because the binding never writes to it.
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

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.diy.PasterListFragment;
import com.obtanix.cloudlabelprinting.module.diy.PasterListViewModel;

/**
 * Binding for fragment_paster_list. The sticker grid; both variables are only stored.
 */
public abstract class FragmentPasterListBinding extends ViewDataBinding {
  /**
   * Public and final so page code configures the sticker grid directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PasterListFragment mPage;

  @Bindable
  protected PasterListViewModel mViewModel;

  /**
   * The subclass supplies the view it found by id as recyclerView.
   */
  public FragmentPasterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass decides whether storing the page requests a rebind.
   */
  public abstract void setPage(@Nullable PasterListFragment page);

  @Nullable
  public PasterListFragment getPage() {
    return mPage;
  }

  /**
   * Same contract as setPage: the subclass controls whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable PasterListViewModel viewModel);

  @Nullable
  public PasterListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<FragmentPasterListBinding>inflateInternal(inflater, R.layout.fragment_paster_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasterListBinding>inflateInternal(inflater, R.layout.fragment_paster_list, root, attachToRoot, component);
  }

  public static FragmentPasterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must be the root of an inflated
    // fragment_paster_list.
    return (FragmentPasterListBinding)bind(component, view, R.layout.fragment_paster_list);
  }
}

/*
 * Abstract binding for fragment_diy_list. It exposes the recycler view found by id and holds the
 * page and view-model variables. The static inflate and bind methods return the concrete subclass
 * chosen for the layout. The non-deprecated forms route through the default component. The
 * recyclerView field is final and is set once in the constructor from the view tree, so callers
 * attach its adapter and layout manager themselves.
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
import com.obtanix.cloudlabelprinting.module.diy.MyDiyListFragment;
import com.obtanix.cloudlabelprinting.module.diy.MyDiyListViewModel;

/**
 * Binding for fragment_diy_list. The delete and edit buttons call the page; recyclerView holds the
 * saved works.
 */
public abstract class FragmentDiyListBinding extends ViewDataBinding {
  /**
   * Public and final so the fragment configures the list directly; no binding expression writes to
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MyDiyListFragment mPage;

  @Bindable
  protected MyDiyListViewModel mViewModel;

  /**
   * The subclass passes the view from its slot 3 as recyclerView.
   */
  public FragmentDiyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable MyDiyListFragment page);

  @Nullable
  public MyDiyListFragment getPage() {
    return mPage;
  }

  /**
   * The subclass decides whether setting the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MyDiyListViewModel viewModel);

  @Nullable
  public MyDiyListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<FragmentDiyListBinding>inflateInternal(inflater, R.layout.fragment_diy_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyListBinding>inflateInternal(inflater, R.layout.fragment_diy_list, root, attachToRoot, component);
  }

  public static FragmentDiyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_diy_list, because the layout id selects
    // the binding class.
    return (FragmentDiyListBinding)bind(component, view, R.layout.fragment_diy_list);
  }
}

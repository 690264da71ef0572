/*
 * Declares the binding type for the fragment_paper_list layout. It exposes the layout's
 * RecyclerView and carries a page and a view model as bindable variables. Its static factories
 * pass R.layout.fragment_paper_list to the library's inflateInternal or bind, using the default
 * component unless one is given. The concrete subclass implements the two setters.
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
import com.obtanix.cloudlabelprinting.module.diy.PaperListFragment;
import com.obtanix.cloudlabelprinting.module.diy.PaperListViewModel;

public abstract class FragmentPaperListBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from mapped slot 1.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PaperListFragment mPage;

  /**
   * The getters return the last value given to the setters, or null until then.
   */
  @Bindable
  protected PaperListViewModel mViewModel;

  public FragmentPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable PaperListFragment page);

  @Nullable
  public PaperListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PaperListViewModel viewModel);

  @Nullable
  public PaperListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperListBinding>inflateInternal(inflater, R.layout.fragment_paper_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperListBinding>inflateInternal(inflater, R.layout.fragment_paper_list, root, attachToRoot, component);
  }

  public static FragmentPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves view against the fragment_paper_list layout and casts the result to this type.
    return (FragmentPaperListBinding)bind(component, view, R.layout.fragment_paper_list);
  }
}

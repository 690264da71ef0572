/*
 * Declares the binding type for the fragment_paper_and_paster layout. It exposes the layout's
 * RecyclerView and AutoHeightViewPager as public fields and holds a page and a view model as
 * bindable variables. Its static inflate and bind factories pass
 * R.layout.fragment_paper_and_paster to the library's inflateInternal or bind and return the
 * concrete subclass as this type. That subclass decides what setPage and setViewModel do.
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
import com.obtanix.cloudlabelprinting.module.diy.PaperAndPasterFragment;
import com.obtanix.cloudlabelprinting.module.diy.PaperAndPasterViewModel;
import com.obtanix.cloudlabelprinting.util.AutoHeightViewPager;

public abstract class FragmentPaperAndPasterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoHeightViewPager viewPager;

  @Bindable
  protected PaperAndPasterFragment mPage;

  /**
   * Written by the subclass setters; the getters return the last value set, or null before any
   * set.
   */
  @Bindable
  protected PaperAndPasterViewModel mViewModel;

  public FragmentPaperAndPasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AutoHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable PaperAndPasterFragment page);

  @Nullable
  public PaperAndPasterFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PaperAndPasterViewModel viewModel);

  @Nullable
  public PaperAndPasterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaperAndPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaperAndPasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no layout params from a container are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperAndPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperAndPasterBinding>inflateInternal(inflater, R.layout.fragment_paper_and_paster, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaperAndPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperAndPasterBinding>inflateInternal(inflater, R.layout.fragment_paper_and_paster, root, attachToRoot, component);
  }

  public static FragmentPaperAndPasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaperAndPasterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view as the fragment_paper_and_paster layout before casting it to
    // this type.
    return (FragmentPaperAndPasterBinding)bind(component, view, R.layout.fragment_paper_and_paster);
  }
}

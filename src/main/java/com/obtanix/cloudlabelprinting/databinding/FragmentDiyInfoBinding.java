/*
 * Abstract binding for the fragment_diy_info layout. It holds the page and view-model variables
 * and offers static factories that either inflate the layout or bind an already-inflated view.
 * Each factory resolves to the concrete subclass through ViewDataBinding. Callers set both
 * variables after creation, and the subclass turns them into the image source and the share
 * listener.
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

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.diy.DiyInfoFragment;
import com.obtanix.cloudlabelprinting.module.diy.DiyInfoViewModel;

/**
 * Binding for fragment_diy_info. The image shows the view model's saved file; the share button calls
 * the page.
 */
public abstract class FragmentDiyInfoBinding extends ViewDataBinding {

  /**
   * Protected so that the subclass's setters and executeBindings read it directly; getPage returns
   * it without causing a rebind.
   */
  @Bindable
  protected DiyInfoFragment mPage;

  @Bindable
  protected DiyInfoViewModel mViewModel;

  public FragmentDiyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations raise a dirty bit and request a rebind; storing the field alone would leave
   * the views stale.
   */
  public abstract void setPage(@Nullable DiyInfoFragment page);

  @Nullable
  public DiyInfoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DiyInfoViewModel viewModel);

  @Nullable
  public DiyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentDiyInfoBinding>inflateInternal(inflater, R.layout.fragment_diy_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyInfoBinding>inflateInternal(inflater, R.layout.fragment_diy_info, root, attachToRoot, component);
  }

  public static FragmentDiyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding class to build, so the view must
    // be the root of an inflated fragment_diy_info.
    return (FragmentDiyInfoBinding)bind(component, view, R.layout.fragment_diy_info);
  }
}

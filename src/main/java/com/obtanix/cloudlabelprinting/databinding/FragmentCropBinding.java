/*
 * Abstract base for the crop page's binding, with two bindable variables, the page and its view
 * model. inflate creates fragment_crop and bind wraps a view that is already inflated, both with
 * the default component. The subclass implements the two setters, and each one schedules a rebind.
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
import com.obtanix.cloudlabelprinting.module.more.CropFragment;
import com.obtanix.cloudlabelprinting.module.more.viewModel.CropViewModel;

/**
 * Binding for fragment_crop: the title and image of the view model, and the page's save button.
 */
public abstract class FragmentCropBinding extends ViewDataBinding {
  @Bindable
  protected CropFragment mPage;

  @Bindable
  protected CropViewModel mViewModel;

  /**
   * Protected, so only a subclass can build the binding.
   */
  protected FragmentCropBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable CropFragment page);

  @Nullable
  public CropFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CropViewModel viewModel);

  @Nullable
  public CropViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only inflate here; it takes the parent and attach flag directly.
    return ViewDataBinding.<FragmentCropBinding>inflateInternal(inflater, R.layout.fragment_crop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCropBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_crop.
    return (FragmentCropBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_crop);
  }
}

/*
 * Typed binding for the fragment_photo layout, holding only the page as a bindable field. No views
 * are exposed by id, so the subclass constructor passes none. inflate and bind go through the
 * default DataBindingComponent and return the concrete subclass.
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
import com.obtanix.cloudlabelprinting.module.camera.PhotoFragment;

/**
 * Binding for fragment_photo: the image of the page's view model and the page's save button.
 */
public abstract class FragmentPhotoBinding extends ViewDataBinding {
  @Bindable
  protected PhotoFragment mPage;

  protected FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable PhotoFragment page);

  @Nullable
  public PhotoFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // R.layout.fragment_photo selects the concrete binding. With attachToRoot false, the root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhotoBinding bind(@NonNull View view) {
    return (FragmentPhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_photo);
  }
}

/*
 * Holds the image view and title text of the activity_print_picture layout, plus a
 * PrintPictureSureActivity page variable. Callers get an instance in one of two ways. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.activity_print_picture, and
 * bind wraps a view that already exists. After that, setPage hands over the page kept in mPage.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.id.PrintPictureSureActivity;

public abstract class ActivityPrintPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a page is set, and getPage returns it exactly as stored.
   */
  @Bindable
  protected PrintPictureSureActivity mPage;

  public ActivityPrintPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvTitle = tvTitle;
  }

  /**
   * A concrete subclass implements this; the annotation allows a null page.
   */
  public abstract void setPage(@Nullable PrintPictureSureActivity page);

  @Nullable
  public PrintPictureSureActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityPrintPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one. root supplies
    // layout parameters, and with attachToRoot true it also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintPictureBinding>inflateInternal(inflater, R.layout.activity_print_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form passes a null root and false, so the view comes back without a parent
    // and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintPictureBinding>inflateInternal(inflater, R.layout.activity_print_picture, null, false, component);
  }

  public static ActivityPrintPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_print_picture.
    return (ActivityPrintPictureBinding)bind(component, view, R.layout.activity_print_picture);
  }
}

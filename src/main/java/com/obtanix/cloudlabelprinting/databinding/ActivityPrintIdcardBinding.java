/*
 * Base type of the ID-card print layout's binding. It holds the two card ImageViews and the page
 * variable. Its static inflate and bind methods create the binding for
 * R.layout.activity_print_idcard. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated ones that take one. ActivityPrintIdcardBindingImpl
 * supplies setPage.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.id.PrintIdCardActivity;

public abstract class ActivityPrintIdcardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idCardBack;

  @NonNull
  public final ImageView idCardFront;

  /**
   * The subclass's setPage writes this field and notifies property id 20.
   */
  @Bindable
  protected PrintIdCardActivity mPage;

  public ActivityPrintIdcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView idCardBack, ImageView idCardFront) {
    // _localFieldCount is the number of observable fields the subclass tracks; the ID-card
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardBack = idCardBack;
    this.idCardFront = idCardFront;
  }

  public abstract void setPage(@Nullable PrintIdCardActivity page);

  @Nullable
  public PrintIdCardActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityPrintIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding machinery, which reaches the app's mapper for this layout
    // id. The result is therefore an ActivityPrintIdcardBindingImpl.
    return ViewDataBinding.<ActivityPrintIdcardBinding>inflateInternal(inflater, R.layout.activity_print_idcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent: the root is neither attached nor given layout params from
    // a parent.
    return ViewDataBinding.<ActivityPrintIdcardBinding>inflateInternal(inflater, R.layout.activity_print_idcard, null, false, component);
  }

  public static ActivityPrintIdcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintIdcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws from the mapper if the view has no tag, or if its tag is not
    // layout/activity_print_idcard_0.
    return (ActivityPrintIdcardBinding)bind(component, view, R.layout.activity_print_idcard);
  }
}

/*
 * Abstract binding for the car-card print layout that gives typed access to the back and front
 * image views and one bindable variable, the page activity. Every static inflate and bind overload
 * targets the activity_print_car_card layout. The short forms fill in the default binding
 * component and delegate, and the long forms call into ViewDataBinding. Setting the page is left
 * to a concrete subclass.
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
import com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardActivity;

public abstract class ActivityPrintCarCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idCardBack;

  @NonNull
  public final ImageView idCardFront;

  @Bindable
  protected PrintIdCarCardActivity mPage;

  /**
   * Takes the back view before the front, so a subclass must pass them in that order or the two
   * fields end up swapped.
   */
  public ActivityPrintCarCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView idCardBack, ImageView idCardFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardBack = idCardBack;
    this.idCardFront = idCardFront;
  }

  public abstract void setPage(@Nullable PrintIdCarCardActivity page);

  @Nullable
  public PrintIdCarCardActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityPrintCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ActivityPrintCarCardBinding>inflateInternal(inflater, R.layout.activity_print_car_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintCarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the binding's root view to the
    // hierarchy.
    return ViewDataBinding.<ActivityPrintCarCardBinding>inflateInternal(inflater, R.layout.activity_print_car_card, null, false, component);
  }

  public static ActivityPrintCarCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintCarCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_print_car_card; the cast assumes bind returns this binding
    // type.
    return (ActivityPrintCarCardBinding)bind(component, view, R.layout.activity_print_car_card);
  }
}

/*
 * Abstract binding for the bank-card print layout that gives typed access to one image view and
 * one bindable variable, the page activity whose handlers the layout calls. All static inflate and
 * bind overloads target the activity_print_bank_card layout. The short forms fill in the default
 * binding component, and the long forms delegate to ViewDataBinding. The concrete subclass
 * implements setPage and does the wiring.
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
import com.obtanix.cloudlabelprinting.module.bank.PrintIdBankCardActivity;

public abstract class ActivityPrintBankCardBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; the concrete class keeps the other clickable views private.
   */
  @NonNull
  public final ImageView idCardFront;

  @Bindable
  protected PrintIdBankCardActivity mPage;

  public ActivityPrintBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView idCardFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardFront = idCardFront;
  }

  public abstract void setPage(@Nullable PrintIdBankCardActivity page);

  @Nullable
  public PrintIdBankCardActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityPrintBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ActivityPrintBankCardBinding>inflateInternal(inflater, R.layout.activity_print_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view.
    return ViewDataBinding.<ActivityPrintBankCardBinding>inflateInternal(inflater, R.layout.activity_print_bank_card, null, false, component);
  }

  public static ActivityPrintBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_print_bank_card; the cast assumes bind returns this binding
    // type.
    return (ActivityPrintBankCardBinding)bind(component, view, R.layout.activity_print_bank_card);
  }
}

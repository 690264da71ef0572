/*
 * Declares the binding type for the fragment_more_print layout. It holds the page object the
 * layout reads through a bindable field. Its static factories either inflate that layout or attach
 * to a view that is already inflated. Each factory passes R.layout.fragment_more_print to the data
 * binding library's inflateInternal or bind, and the concrete subclass supplies setPage.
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
import com.obtanix.cloudlabelprinting.module.print.MorePrintFragment;

public abstract class FragmentMorePrintBinding extends ViewDataBinding {
  /**
   * Bindable, so when the subclass sets it in setPage it can notify observers of the page
   * property.
   */
  @Bindable
  protected MorePrintFragment mPage;

  public FragmentMorePrintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable MorePrintFragment page);

  @Nullable
  public MorePrintFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentMorePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; when attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMorePrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no layout params from a container are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMorePrintBinding>inflateInternal(inflater, R.layout.fragment_more_print, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMorePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMorePrintBinding>inflateInternal(inflater, R.layout.fragment_more_print, root, attachToRoot, component);
  }

  public static FragmentMorePrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMorePrintBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMorePrintBinding)bind(component, view, R.layout.fragment_more_print);
  }
}

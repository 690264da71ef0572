/*
 * Gives typed access to an empty-state view with a linear layout and a text view, taken from the
 * item_favor_empty layout by inflating it or by wrapping an already inflated view. It declares no
 * bindable variables; its two view fields are set once in the constructor and never change. The
 * public factories supply the default binding component and hand off to overloads that take a
 * component explicitly.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;

public abstract class ItemFavorEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFavorEmpty;

  @NonNull
  public final TextView tvResultEmpty;

  public ItemFavorEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFavorEmpty, TextView tvResultEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFavorEmpty = llFavorEmpty;
    this.tvResultEmpty = tvResultEmpty;
  }

  @NonNull
  public static ItemFavorEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavorEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavorEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<ItemFavorEmptyBinding>inflateInternal(inflater, R.layout.item_favor_empty, null, false, component);
  }

  public static ItemFavorEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavorEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against the item_favor_empty layout id and casts the
    // result to this type.
    return (ItemFavorEmptyBinding)bind(component, view, R.layout.item_favor_empty);
  }

  @Deprecated
  @NonNull
  public static ItemFavorEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable
       ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to the given parent; with a null parent
    // it stays detached.
    return ViewDataBinding.<ItemFavorEmptyBinding>inflateInternal(inflater, R.layout.item_favor_empty, root, attachToRoot, component);
  }
}

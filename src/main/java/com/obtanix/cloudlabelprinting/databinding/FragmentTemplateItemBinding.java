/*
 * Typed binding for fragment_template_item. It exposes only the RecyclerView found by id and
 * declares no bindable variables. Every inflate or bind overload without a component forwards to
 * its deprecated twin with DataBindingUtil's default component. That twin reaches inflateInternal
 * or bind with R.layout.fragment_template_item.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanix.cloudlabelprinting.R;

/**
 * Binding for fragment_template_item: the list of one template category.
 */
public abstract class FragmentTemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from the view the subclass located by id.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied by LayoutInflater
    // until the caller places the view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateItemBinding>inflateInternal(inflater, R.layout.fragment_template_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<FragmentTemplateItemBinding>inflateInternal(inflater, R.layout.fragment_template_item, null, false, component);
  }

  public static FragmentTemplateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentTemplateItemBinding)bind(component, view, R.layout.fragment_template_item);
  }
}

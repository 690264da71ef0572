/*
 * Typed binding for fragment_template_info. The subclass passes in the photoView ImageView found
 * by id, and it is kept final. The page and the view model are bindable fields, read through
 * getters and written through the subclass setters. Each inflate or bind overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component. That twin
 * calls inflateInternal or bind with R.layout.fragment_template_info.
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
import com.obtanix.cloudlabelprinting.module.template.TemplateInfoFragment;
import com.obtanix.cloudlabelprinting.module.template.viewModel.TemplateInfoViewModel;

/**
 * Binding for fragment_template_info: the full-size template with its back, favourite and share
 * buttons, with the page and view model as variables.
 */
public abstract class FragmentTemplateInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView;

  @Bindable
  protected TemplateInfoFragment mPage;

  @Bindable
  protected TemplateInfoViewModel mViewModel;

  public FragmentTemplateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  public abstract void setPage(@Nullable TemplateInfoFragment page);

  @Nullable
  public TemplateInfoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TemplateInfoViewModel viewModel);

  @Nullable
  public TemplateInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTemplateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemplateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateInfoBinding>inflateInternal(inflater, R.layout.fragment_template_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<FragmentTemplateInfoBinding>inflateInternal(inflater, R.layout.fragment_template_info, null, false, component);
  }

  public static FragmentTemplateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, and casts it
    // to this type.
    return (FragmentTemplateInfoBinding)bind(component, view, R.layout.fragment_template_info);
  }
}

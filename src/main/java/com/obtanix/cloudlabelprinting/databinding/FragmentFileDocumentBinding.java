/*
 * Wraps the fragment_file_document layout in a binding object that exposes its ad container,
 * page-state container and list as typed fields, plus a bindable page variable. The static inflate
 * and bind factories all funnel into ViewDataBinding, with the default component filled in when
 * the caller gives none. Setting the page is left to a subclass, which stores it in mPage and
 * schedules the rebind.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.more.FileDocumentFragment;

public abstract class FragmentFileDocumentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setPage; getPage returns it as is, so it is null until a page
   * has been set.
   */
  @Bindable
  protected FileDocumentFragment mPage;

  /**
   * The views come in already looked up from the inflated tree; the int is the number of
   * observable local fields the binding tracks.
   */
  public FragmentFileDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout appPageStateContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable FileDocumentFragment page);

  @Nullable
  public FileDocumentFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentFileDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentFileDocumentBinding>inflateInternal(inflater, R.layout.fragment_file_document, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFileDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root, the layout params come from that parent, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentFileDocumentBinding>inflateInternal(inflater, R.layout.fragment_file_document, root, attachToRoot, component);
  }

  public static FragmentFileDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of an inflated
    // fragment_file_document layout.
    return (FragmentFileDocumentBinding)bind(component, view, R.layout.fragment_file_document);
  }
}

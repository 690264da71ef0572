/*
 * Abstract base for the certificate page's binding, holding the page variable and the static
 * factories. Every inflate overload ends in inflateInternal with R.layout.fragment_certificate,
 * using the default component when none is given. The bind overloads wrap a view that is already
 * inflated. The concrete subclass implements setPage and turns the page into click listeners.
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
import com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment;

/**
 * Binding for the fragment_certificate layout. Its only variable is the CertificateFragment, which
 * supplies the five click handlers.
 */
public abstract class FragmentCertificateBinding extends ViewDataBinding {
  @Bindable
  protected CertificateFragment mPage;

  public FragmentCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the page and schedule a rebind rather than binding at once.
   */
  public abstract void setPage(@Nullable CertificateFragment page);

  @Nullable
  public CertificateFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false, so the view is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentCertificateBinding>inflateInternal(inflater, R.layout.fragment_certificate, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCertificateBinding>inflateInternal(inflater, R.layout.fragment_certificate, root, attachToRoot, component);
  }

  public static FragmentCertificateBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_certificate.
    return (FragmentCertificateBinding)bind(component, view, R.layout.fragment_certificate);
  }
}

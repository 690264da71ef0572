/*
 * Declares the typed binding for the fragment_pdf layout. The subclass constructor hands in the
 * PDFView found by id, and it is kept final. The page is a bindable field, read through getPage
 * and written through the subclass's setPage. The static inflate and bind methods both use the
 * default DataBindingComponent.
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
import com.obtanix.cloudlabelprinting.module.print.PdfFragment;
import com.wdeo3601.pdfview.PDFView;

/**
 * Binding for fragment_pdf. It exposes pdfView by id, and holds the page as a variable.
 */
public abstract class FragmentPdfBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @Bindable
  protected PdfFragment mPage;

  public FragmentPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  public abstract void setPage(@Nullable PdfFragment page);

  @Nullable
  public PdfFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal picks the concrete binding for R.layout.fragment_pdf. The root and
    // attachToRoot arguments behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, R.layout.fragment_pdf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPdfBinding bind(@NonNull View view) {
    // Returns the binding for a view that is already inflated, typed as FragmentPdfBinding.
    return (FragmentPdfBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pdf);
  }
}

/*
 * Binds fragment_pdf's root FrameLayout and its PDFView, and stores the page without showing it in
 * any view. The constructor maps the two views, sets dirty bit 0x2 through invalidateAll and
 * requests a rebind. executeBindings only zeroes the flags, after which hasPendingBindings returns
 * false until invalidateAll runs again.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtanix.cloudlabelprinting.R;

/**
 * The page variable is only stored; no layout expression uses it.
 */
public class FragmentPdfBindingImpl extends FragmentPdfBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The PDFView lands at index 1 of the bindings array, which matches the count of 2 and the
        // cast in the private constructor.
        sViewsWithIds.put(R.id.pdfView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never triggers a
        // rebind.
        super(bindingComponent, root, 0
            , (com.wdeo3601.pdfview.PDFView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted. A value that is not a PdfFragment fails the cast with
        // ClassCastException, and any other id returns false.
        if (20 == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.print.PdfFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.print.PdfFragment Page) {
        this.mPage = Page;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; the PDFView is left exactly as it is.
            mDirtyFlags = 0;
        }
    }
}

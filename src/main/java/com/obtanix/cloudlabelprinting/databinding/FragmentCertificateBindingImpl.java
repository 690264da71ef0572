/*
 * Wires the certificate page's five tappable views, an image and four text views, to five handler
 * methods of the page. setPage stores the page, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty bits, then gets or lazily creates one listener object
 * per handler and points it at the page. It hands each listener to ViewClickBinder.bindClick. The
 * listener objects are kept in fields and reused on later passes, so only their target changes,
 * and a null page gives every view a null listener.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ViewClickBinder;

public class FragmentCertificateBindingImpl extends FragmentCertificateBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id or an include here, so mapBindings finds all six views through their
        // binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    private com.obtanix.cloudlabelprinting.databinding.FragmentCertificateBindingImpl.OnClickListenerImpl mPageOnMineClickAndroidViewViewOnClickListener;
    /**
     * Each of these fields holds one listener, created on the first pass with a non-null page and
     * reused on every later pass.
     */
    private com.obtanix.cloudlabelprinting.databinding.FragmentCertificateBindingImpl.OnClickListenerImpl1 mPageOnPrintIdCardClickAndroidViewViewOnClickListener;
    private com.obtanix.cloudlabelprinting.databinding.FragmentCertificateBindingImpl.OnClickListenerImpl2 mPageOnPrintBankCardClickAndroidViewViewOnClickListener;
    private com.obtanix.cloudlabelprinting.databinding.FragmentCertificateBindingImpl.OnClickListenerImpl3 mPageOnPrintCarCardClickAndroidViewViewOnClickListener;
    private com.obtanix.cloudlabelprinting.databinding.FragmentCertificateBindingImpl.OnClickListenerImpl4 mPageOnPrintYyzzClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five clickable views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules a first pass so all five views get a listener, or null, even if setPage is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidation rebinds every view.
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
        // 20 is the id setPage reports to notifyPropertyChanged; any other id returns false and
        // changes nothing.
        if (20 == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment Page) {
        // Makes no equality check, so setting the same page again still causes a full pass.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // Schedules a pass instead of running it, so several calls before it runs are served by
        // one executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setPage that races with this
            // pass sets its bit anew.
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses the same page even if setPage runs
        // concurrently.
        com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment page = mPage;
        // These start as null, so with a null page the views below receive null listeners.
        com.obtanix.cloudlabelprinting.databinding.FragmentCertificateBindingImpl.OnClickListenerImpl pageOnMineClickAndroidViewViewOnClickListener = null;
        com.obtanix.cloudlabelprinting.databinding.FragmentCertificateBindingImpl.OnClickListenerImpl1 pageOnPrintIdCardClickAndroidViewViewOnClickListener = null;
        com.obtanix.cloudlabelprinting.databinding.FragmentCertificateBindingImpl.OnClickListenerImpl2 pageOnPrintBankCardClickAndroidViewViewOnClickListener = null;
        com.obtanix.cloudlabelprinting.databinding.FragmentCertificateBindingImpl.OnClickListenerImpl3 pageOnPrintCarCardClickAndroidViewViewOnClickListener = null;
        com.obtanix.cloudlabelprinting.databinding.FragmentCertificateBindingImpl.OnClickListenerImpl4 pageOnPrintYyzzClickAndroidViewViewOnClickListener = null;

        // Tests both bits. For example, after setPage dirty is 0x1 and 0x1 & 0x3 = 1, so the
        // listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null page the cached listener fields are left as they are and are not
                // handed to any view.
                if (page != null) {
                    // read page::onMineClick
                    pageOnMineClickAndroidViewViewOnClickListener = (((mPageOnMineClickAndroidViewViewOnClickListener == null) ? (mPageOnMineClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnMineClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onPrintIdCardClick
                    pageOnPrintIdCardClickAndroidViewViewOnClickListener = (((mPageOnPrintIdCardClickAndroidViewViewOnClickListener == null) ? (mPageOnPrintIdCardClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnPrintIdCardClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onPrintBankCardClick
                    pageOnPrintBankCardClickAndroidViewViewOnClickListener = (((mPageOnPrintBankCardClickAndroidViewViewOnClickListener == null) ? (mPageOnPrintBankCardClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnPrintBankCardClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onPrintCarCardClick
                    pageOnPrintCarCardClickAndroidViewViewOnClickListener = (((mPageOnPrintCarCardClickAndroidViewViewOnClickListener == null) ? (mPageOnPrintCarCardClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnPrintCarCardClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onPrintYyzzClick
                    pageOnPrintYyzzClickAndroidViewViewOnClickListener = (((mPageOnPrintYyzzClickAndroidViewViewOnClickListener == null) ? (mPageOnPrintYyzzClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnPrintYyzzClickAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Values are computed in the block above and applied to views here, under the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image goes to onMineClick, and the four text views in order go to the ID-card,
            // bank-card, car-card and Yyzz handlers.
            ViewClickBinder.bindClick(this.mboundView1, pageOnMineClickAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.mboundView2, pageOnPrintIdCardClickAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.mboundView3, pageOnPrintBankCardClickAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.mboundView4, pageOnPrintCarCardClickAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.mboundView5, pageOnPrintYyzzClickAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page whose handler runs on click.
         */
        private com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment value;
        /**
         * Returns this for a non-null page and null otherwise, so the caller can use the result
         * directly as the view's listener.
         */
        public OnClickListenerImpl setValue(com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is on a view, because executeBindings hands
            // it out only after setValue with a non-null page.
            this.value.onMineClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the clicked view to onPrintIdCardClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment value;
        public OnClickListenerImpl1 setValue(com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrintIdCardClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onPrintBankCardClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment value;
        public OnClickListenerImpl2 setValue(com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrintBankCardClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onPrintCarCardClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment value;
        public OnClickListenerImpl3 setValue(com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrintCarCardClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onPrintYyzzClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment value;
        public OnClickListenerImpl4 setValue(com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrintYyzzClick(arg0); 
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}

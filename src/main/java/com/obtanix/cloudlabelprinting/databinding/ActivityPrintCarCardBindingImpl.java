/*
 * Binds the car-card print screen to its page object. Four views get click listeners, passed
 * through ViewClickBinder.bindClick with no interval, that call onClickFront, onClickIDBack,
 * onClickBack and onClickPrint on the page. setPage and invalidateAll set a dirty bit and request
 * a rebind. executeBindings then takes and clears the bits under the lock and reuses one listener
 * object per handler. With no page set, every listener is null, so the four views lose their click
 * listeners.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ViewClickBinder;

public class ActivityPrintCarCardBindingImpl extends ActivityPrintCarCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mPageOnClickFrontAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPageOnClickPrintAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPageOnClickBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mPageOnClickIDBackAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set, and the constructor's invalidateAll then sets it to 2. Any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    public ActivityPrintCarCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five bound views into an array indexed as the constructor below reads it: 0
        // the root LinearLayout, 1 an ImageView, 2 idCardFront, 3 idCardBack, 4 a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPrintCarCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags left by inflation. The root then gets the binding's own tag
        // through setRootTag, so the binding can later be found from the root view.
        this.idCardBack.setTag(null);
        this.idCardFront.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, so the views get their listeners, or null ones, even
        // if setPage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and clears the page bit. executeBindings tests 0x3, so either
                // bit causes a full rebind.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setPage and executeBindings use for the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is BR.page. Any other id is refused with false, and the binding stays as it was.
        if (20 == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // ORs in bit 0, so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners of page before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is tracked and no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setPage made during this pass
            // sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardActivity page = mPage;
        android.view.View.OnClickListener pageOnClickFrontAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickPrintAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickIDBackAndroidViewViewOnClickListener = null;

        // Example: after setPage alone the flags are 0x1, and after the constructor they are 0x2.
        // Both hit 0x3, so here every pass with any dirty bit rebinds all four listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener object is created on first use and then reused; only its page is
                // replaced.
                if (page != null) {
                    // read Page::onClickFront
                    pageOnClickFrontAndroidViewViewOnClickListener = (((mPageOnClickFrontAndroidViewViewOnClickListener == null) ? (mPageOnClickFrontAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickFrontAndroidViewViewOnClickListener).setValue(page));
                    // read Page::onClickPrint
                    pageOnClickPrintAndroidViewViewOnClickListener = (((mPageOnClickPrintAndroidViewViewOnClickListener == null) ? (mPageOnClickPrintAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickPrintAndroidViewViewOnClickListener).setValue(page));
                    // read Page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                    // read Page::onClickIDBack
                    pageOnClickIDBackAndroidViewViewOnClickListener = (((mPageOnClickIDBackAndroidViewViewOnClickListener == null) ? (mPageOnClickIDBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickIDBackAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener clears the view's click listener. The null third argument leaves the
            // interval to ViewClickBinder.
            ViewClickBinder.bindClick(this.idCardBack, pageOnClickIDBackAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.idCardFront, pageOnClickFrontAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.mboundView4, pageOnClickPrintAndroidViewViewOnClickListener, null);
        }
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardActivity value;
        public OnClickListenerImpl setValue(com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardActivity value) {
            this.value = value;
            // Returns null for a null page, so the caller binds no listener rather than one
            // holding a null page.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the page from the last setValue that returned this listener.
            value.onClickFront(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardActivity value;
        public OnClickListenerImpl1 setValue(com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickPrint(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardActivity value;
        public OnClickListenerImpl2 setValue(com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardActivity value;
        public OnClickListenerImpl3 setValue(com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickIDBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Page
        flag 1 (0x2L): null
    flag mapping end*/
}

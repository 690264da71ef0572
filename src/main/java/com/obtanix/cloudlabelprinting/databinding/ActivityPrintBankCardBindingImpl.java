/*
 * Concrete binding for the bank-card print layout that ties three views to click handlers on the
 * page activity. Setting the page marks flag bit 0 dirty and requests a rebind, while
 * invalidateAll marks bit 1. On rebind, executeBindings takes and clears the flags under the lock.
 * If either bit is set, it builds or reuses one listener per handler, points each at the current
 * page and hands it to ViewClickBinder for its view. With no page set, every view gets a null
 * listener.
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

public class ActivityPrintBankCardBindingImpl extends ActivityPrintBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings fills all four slots from the layout itself: slot 0 is
        // the root, slots 1 and 3 are the private views, and slot 2 is the idCardFront field.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mPageOnClickFrontAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPageOnClickPrintAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPageOnClickBackAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;
    public ActivityPrintBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrintBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Resets each bound view's tag to null once its reference is held in a field.
        this.idCardFront.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) so the next executeBindings sees a change even if the page was
                // never set; bit 0 belongs to setPage.
                mDirtyFlags = 2L;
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
        if (20 == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.bank.PrintIdBankCardActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.bank.PrintIdBankCardActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Marks bit 0 under the same lock that executeBindings uses to read and clear the
            // flags, so a concurrent rebind cannot drop the change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 20, the same id setVariable accepts for the page, then schedules a
        // rebind.
        notifyPropertyChanged(20);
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
            // Copies and then zeroes the flags inside one lock. A setPage after this point sets
            // fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the page once, so all three listeners target the same object even if setPage runs
        // meanwhile.
        com.obtanix.cloudlabelprinting.module.bank.PrintIdBankCardActivity page = mPage;
        android.view.View.OnClickListener pageOnClickFrontAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickPrintAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickBackAndroidViewViewOnClickListener = null;

        // 0x3 covers bit 0 (page set) and bit 1 (full invalidation). For example, after only
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the page is null the three locals stay null, so each view is bound with a
                // null listener.
                if (page != null) {
                    // read Page::onClickFront
                    pageOnClickFrontAndroidViewViewOnClickListener = (((mPageOnClickFrontAndroidViewViewOnClickListener == null) ? (mPageOnClickFrontAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickFrontAndroidViewViewOnClickListener).setValue(page));
                    // read Page::onClickPrint
                    pageOnClickPrintAndroidViewViewOnClickListener = (((mPageOnClickPrintAndroidViewViewOnClickListener == null) ? (mPageOnClickPrintAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickPrintAndroidViewViewOnClickListener).setValue(page));
                    // read Page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // idCardFront gets the front handler, mboundView1 the back handler and mboundView3 the
            // print handler; the third argument is null in every call.
            ViewClickBinder.bindClick(this.idCardFront, pageOnClickFrontAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.mboundView3, pageOnClickPrintAndroidViewViewOnClickListener, null);
        }
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.bank.PrintIdBankCardActivity value;
        public OnClickListenerImpl setValue(com.obtanix.cloudlabelprinting.module.bank.PrintIdBankCardActivity value) {
            this.value = value;
            // Returns null for a null page, so the caller gets no listener rather than one whose
            // click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the front handler of the page set on the most recent
            // rebind that had one.
            value.onClickFront(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onClickPrint; the cached instance is
     * reused for mboundView3 on each rebind.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.bank.PrintIdBankCardActivity value;
        public OnClickListenerImpl1 setValue(com.obtanix.cloudlabelprinting.module.bank.PrintIdBankCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickPrint(arg0);
        }
    }
    /**
     * Same pattern, but forwards to onClickBack; it serves mboundView1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.bank.PrintIdBankCardActivity value;
        public OnClickListenerImpl2 setValue(com.obtanix.cloudlabelprinting.module.bank.PrintIdBankCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Page
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the fragment_more_print layout, a root LinearLayout with four ImageViews, to a
 * MorePrintFragment so that each image's clicks reach one of the page's handlers. setPage stores
 * the page, marks bit 0x1 dirty and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock. If bit 0x1 or the full-refresh bit 0x2 is set, it gives
 * ViewClickBinder.bindClick one cached listener per image. Each listener is built once and reused,
 * so a new page only changes where it points.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ViewClickBinder;

public class FragmentMorePrintBindingImpl extends FragmentMorePrintBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null, so there are no included layouts and no views fetched by id; every
        // view is reached through its binding index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    // variables
    private com.obtanix.cloudlabelprinting.databinding.FragmentMorePrintBindingImpl.OnClickListenerImpl3 mPageOnClickErrorAndroidViewViewOnClickListener;
    private com.obtanix.cloudlabelprinting.databinding.FragmentMorePrintBindingImpl.OnClickListenerImpl mPageOnClickImgAndroidViewViewOnClickListener;
    private com.obtanix.cloudlabelprinting.databinding.FragmentMorePrintBindingImpl.OnClickListenerImpl2 mPageOnClickSettingAndroidViewViewOnClickListener;
    private com.obtanix.cloudlabelprinting.databinding.FragmentMorePrintBindingImpl.OnClickListenerImpl1 mPageOnClickWordAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMorePrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout and indexes 1 to 4 are the four ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMorePrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties the root view to this binding, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Schedules a first full binding, so bindClick runs for all four images even if setPage is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: executeBindings treats 0x1 and 0x2 alike
                // through its 0x3 mask, so the page bit adds nothing once a full refresh is
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id this binding treats as page. Any other id returns false, so
        // callers can tell the layout does not declare it. An object of the wrong type throws
        // ClassCastException.
        if (20 == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.print.MorePrintFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.print.MorePrintFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Takes the same monitor that executeBindings uses to read and clear the flags, so
            // this bit is not overwritten mid-rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable page property, then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags together; a setPage that arrives during the rebind sets a
        // fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtanix.cloudlabelprinting.module.print.MorePrintFragment page = mPage;
        com.obtanix.cloudlabelprinting.databinding.FragmentMorePrintBindingImpl.OnClickListenerImpl pageOnClickImgAndroidViewViewOnClickListener = null;
        com.obtanix.cloudlabelprinting.databinding.FragmentMorePrintBindingImpl.OnClickListenerImpl1 pageOnClickWordAndroidViewViewOnClickListener = null;
        com.obtanix.cloudlabelprinting.databinding.FragmentMorePrintBindingImpl.OnClickListenerImpl2 pageOnClickSettingAndroidViewViewOnClickListener = null;
        com.obtanix.cloudlabelprinting.databinding.FragmentMorePrintBindingImpl.OnClickListenerImpl3 pageOnClickErrorAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the page bit and the full-refresh bit. Example: after invalidateAll the
        // snapshot is 0x2, and 0x2 & 0x3 = 2, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null page the four locals stay null, so bindClick receives null for every
                // image.
                if (page != null) {
                    // read page::onClickImg
                    pageOnClickImgAndroidViewViewOnClickListener = (((mPageOnClickImgAndroidViewViewOnClickListener == null) ? (mPageOnClickImgAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickImgAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickWord
                    pageOnClickWordAndroidViewViewOnClickListener = (((mPageOnClickWordAndroidViewViewOnClickListener == null) ? (mPageOnClickWordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickWordAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickSetting
                    pageOnClickSettingAndroidViewViewOnClickListener = (((mPageOnClickSettingAndroidViewViewOnClickListener == null) ? (mPageOnClickSettingAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickSettingAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickError
                    pageOnClickErrorAndroidViewViewOnClickListener = (((mPageOnClickErrorAndroidViewViewOnClickListener == null) ? (mPageOnClickErrorAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickErrorAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Image 1 is wired to onClickSetting, image 2 to onClickError, image 3 to onClickImg and
        // image 4 to onClickWord.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindClick(this.mboundView1, pageOnClickSettingAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.mboundView2, pageOnClickErrorAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.mboundView3, pageOnClickImgAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.mboundView4, pageOnClickWordAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Target page, replaced with the current page on every rebind that has one.
         */
        private com.obtanix.cloudlabelprinting.module.print.MorePrintFragment value;
        public OnClickListenerImpl3 setValue(com.obtanix.cloudlabelprinting.module.print.MorePrintFragment value) {
            this.value = value;
            // Returning null for a null page lets the caller pass the result straight to bindClick
            // instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the handler on the page set at the last rebind, passing on the clicked view.
            this.value.onClickError(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl3, but it forwards to onClickSetting and serves the first
     * image.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.print.MorePrintFragment value;
        public OnClickListenerImpl2 setValue(com.obtanix.cloudlabelprinting.module.print.MorePrintFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSetting(arg0); 
        }
    }
    /**
     * Forwards to onClickWord and serves the fourth image.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.print.MorePrintFragment value;
        public OnClickListenerImpl1 setValue(com.obtanix.cloudlabelprinting.module.print.MorePrintFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWord(arg0); 
        }
    }
    /**
     * Forwards to onClickImg and serves the third image.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.print.MorePrintFragment value;
        public OnClickListenerImpl setValue(com.obtanix.cloudlabelprinting.module.print.MorePrintFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickImg(arg0); 
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}

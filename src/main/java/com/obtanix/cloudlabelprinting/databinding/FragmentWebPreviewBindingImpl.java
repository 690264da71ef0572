/*
 * Keeps the web preview layout's two text views wired to a fragment held as the page variable.
 * setPage or setVariable stores the fragment, ORs bit 0x1 into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock. If page or the initial 0x2 bit
 * is dirty, it wraps the fragment in two reusable listener objects and hands them to
 * ViewClickBinder.bindClick. The constructor must finish capturing views before it calls
 * invalidateAll, so the first pass has something to bind.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtanix.cloudlabelprinting.R;

import adapter.ViewClickBinder;

/**
 * Binds a WebPreviewFragment as the "page" variable and routes clicks on the two text views to its
 * onClickBack and setupDownloadListener (the screenshot). webView has an id but no expression, so it only gets a field.
 */
public class FragmentWebPreviewBindingImpl extends FragmentWebPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The webView id maps to slot 3 of the array that mapBindings fills, and the constructor
        // passes that slot to the base class as the WebView.
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mPageSetupDownloadListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickBackAndroidViewViewOnClickListener;

    public FragmentWebPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 slots: the root LinearLayout at 0, the two text views at 1
        // and 2, and webView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so that a later lookup from the root view finds this
        // instance.
        setRootTag(root);
        // Sets the 0x2 bit, so the first executeBindings pass runs even before any page is set;
        // the text views then get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x2 alone,
                // which still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters and executeBindings use, so a bit set
        // on another thread is seen here.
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
        // 20 is the same id that setPage reports through notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false, so the caller knows it was not handled.
        if (20 == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.more.WebPreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.more.WebPreviewFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The OR keeps other pending bits. For example, on a fresh binding 0x2 | 0x1 = 0x3,
            // and both bits are cleared by the next pass.
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtanix.cloudlabelprinting.module.more.WebPreviewFragment page = mPage;
        OnClickListenerImpl pageSetupDownloadListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickBackAndroidViewViewOnClickListener = null;

        // 0x3 covers page (0x1) and the initial bit (0x2); with neither set, the click bindings
        // are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            // When page is null, both listener locals stay null, so bindClick receives null for
            // each text view.
            if (page != null) {
                // read page::setupDownloadListener
                pageSetupDownloadListenerAndroidViewViewOnClickListener = (((mPageSetupDownloadListenerAndroidViewViewOnClickListener == null) ? (mPageSetupDownloadListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageSetupDownloadListenerAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickBack
                pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
            }

            // The first text view triggers onClickBack and the second triggers
            // setupDownloadListener. Each listener object is created once per binding and is then
            // only re-pointed by setValue.
            ViewClickBinder.bindClick(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.mboundView2, pageSetupDownloadListenerAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.more.WebPreviewFragment value;
        /**
         * Stores the fragment and returns null for a null fragment, or this same instance
         * otherwise, so a rebind reuses one object rather than allocating a new one.
         */
        public OnClickListenerImpl setValue(com.obtanix.cloudlabelprinting.module.more.WebPreviewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever fragment was last stored; executeBindings only calls
            // setValue with a non-null page.
            this.value.setupDownloadListener(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.more.WebPreviewFragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue: a null fragment yields a null listener,
         * otherwise this reused instance is returned.
         */
        public OnClickListenerImpl1 setValue(com.obtanix.cloudlabelprinting.module.more.WebPreviewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the stored fragment's onClickBack with the clicked view.
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows the image at the page view model's imagePath and routes clicks on the text view to the
 * page's onPhotoClick. setPage stores the page, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock, reads the
 * page and its view model, then pushes the path and the listener to the views. The path is read
 * once per pass, so a later change inside the view model appears only after another setPage or
 * invalidateAll.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ViewClickBinder;
import app.binding.styles.ViewBindingAdapters;

public class FragmentPhotoBindingImpl extends FragmentPhotoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found through their binding tags and fill indexes 0
        // to 2, which gives the count of 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mPageOnPhotoClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is watched, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first executeBindings binds both views
                // even before any page is set.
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
        if (20 == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.camera.PhotoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.camera.PhotoFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass treats the page as
            // changed.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of property 20 on this binding learn that the page was replaced.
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
            // Copying and clearing under the lock means that a setPage arriving during this pass
            // sets its bit again and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtanix.cloudlabelprinting.module.camera.PhotoFragment page = mPage;
        OnClickListenerImpl pageOnPhotoClickAndroidViewViewOnClickListener = null;
        com.obtanix.cloudlabelprinting.module.camera.viewModel.PhotoViewModel pageViewModel = null;
        java.lang.String pageViewModelImagePath = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null page, the listener and the view model stay null. The image adapter
                // then gets a null path and the click binder a null listener.
                if (page != null) {
                    // read page::onPhotoClick
                    pageOnPhotoClickAndroidViewViewOnClickListener = (((mPageOnPhotoClickAndroidViewViewOnClickListener == null) ? (mPageOnPhotoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnPhotoClickAndroidViewViewOnClickListener).setValue(page));
                    // read page.viewModel
                    pageViewModel = page.getViewModel();
                }
                if (pageViewModel != null) {
                    // read page.viewModel.imagePath
                    pageViewModelImagePath = pageViewModel.getImagePath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both adapters run on every pass that hits mask 0x3, even when the path and the page
            // are unchanged.
            ViewBindingAdapters.loadLocalFile(this.mboundView1, pageViewModelImagePath);
            ViewClickBinder.bindClick(this.mboundView2, pageOnPhotoClickAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.camera.PhotoFragment value;
        public OnClickListenerImpl setValue(com.obtanix.cloudlabelprinting.module.camera.PhotoFragment value) {
            this.value = value;
            // For a null page this returns null, so no listener that would call onPhotoClick on
            // null is bound. The single instance is reused across passes, and only its target
            // changes.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPhotoClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}

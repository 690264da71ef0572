/*
 * Binds a title text view, an image view and a save text view from two variables, each with its
 * own dirty bit: the page uses 0x1, the view model 0x2 and a full invalidation 0x4.
 * executeBindings splits its work by mask: 0x5 rebuilds the save listener from the page, and 0x6
 * rereads the title and image path from the view model. As a result a view model change leaves the
 * listener alone, and a page change leaves the text and image alone. The view model is read
 * through its getters once per pass and is not observed, so its later changes show only after
 * another setViewModel or invalidateAll.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ViewClickBinder;
import app.binding.styles.ViewBindingAdapters;

public class FragmentCropBindingImpl extends FragmentCropBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids or includes, so all four views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mPageOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title, the image and the save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first pass covering all three bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x5 and 0x6, so a full invalidation runs both halves of
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 20 selects the page and 26 the view model; any other id returns false.
        if (20 == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.more.CropFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.obtanix.cloudlabelprinting.module.more.viewModel.CropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.more.CropFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Only the listener half of executeBindings reacts to this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obtanix.cloudlabelprinting.module.more.viewModel.CropViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the title and image half of executeBindings reacts to this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // Clearing under the lock keeps a concurrent setter's bit for the next pass.
            mDirtyFlags = 0;
        }
        com.obtanix.cloudlabelprinting.module.more.CropFragment page = mPage;
        com.obtanix.cloudlabelprinting.module.more.viewModel.CropViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelImagePath = null;

        // For example, after only setViewModel dirty is 0x2 and 0x2 & 0x5 = 0, so this block and
        // the listener update below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (page != null) {
                    // read page::onClick
                    pageOnClickAndroidViewViewOnClickListener = (((mPageOnClickAndroidViewViewOnClickListener == null) ? (mPageOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves the title and path null, so the text is set to null and
                // loadLocalFile receives null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.imagePath
                    viewModelImagePath = viewModel.getImagePath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            ViewBindingAdapters.loadLocalFile(this.mboundView2, viewModelImagePath);
        }
        // With a null page, bindClick receives a null listener.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewClickBinder.bindClick(this.mboundView3, pageOnClickAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.more.CropFragment value;
        /**
         * Returns null for a null page, which gives the save view no listener.
         */
        public OnClickListenerImpl setValue(com.obtanix.cloudlabelprinting.module.more.CropFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's onClick.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Keeps the DIY info screen in step with its page and view model. The constructor maps the root
 * frame, the image in slot 1 and the share text in slot 2, then marks everything dirty. Both
 * setters raise their own bit (0x1 page, 0x2 viewModel, 0x4 all). executeBindings then uses
 * separate masks, so a page change rebinds only the share listener and a view-model change reloads
 * only the image. The photo path is read once per pass and is not observed afterwards.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem;
import com.obtanix.cloudlabelprinting.module.diy.DiyInfoFragment;
import com.obtanix.cloudlabelprinting.module.diy.DiyInfoViewModel;

import adapter.ViewClickBinder;
import app.binding.styles.ViewBindingAdapters;

/**
 * Shows viewModel.diyPaperItem.photoUrl in the image and binds the page's share handler to the
 * share button.
 */
public class FragmentDiyInfoBindingImpl extends FragmentDiyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so all three slots come from tagged views.
        sViewsWithIds = null;
    }

    /**
     * Created once and reused; each pass only replaces the fragment it forwards to.
     */
    private  OnClickListenerImpl mPageShowShareDialogAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // dirty flag: 0x1 page, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = -1L;

    public FragmentDiyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDiyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass both loads the image and binds the share text.
        invalidateAll();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private DiyInfoFragment value;
        public OnClickListenerImpl setValue(DiyInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reached only through a listener bound after a non-null setValue, so value is set.
            this.value.showShareDialog(arg0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings (0x5 and 0x6), so one bit
                // refreshes everything.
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
        if (20 == variableId) {
            setPage((DiyInfoFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((DiyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable DiyInfoFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DiyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        // This rebind is what refreshes the image. Changing the current view model's item in place
        // shows nothing until setViewModel or invalidateAll runs again, since onFieldChange
        // observes nothing.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no observable is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter racing with this pass is picked
            // up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiyInfoFragment page = mPage;
        DiyInfoViewModel viewModel = mViewModel;
        OnClickListenerImpl pageShowShareDialog = null;
        DiyPaperItem viewModelDiyPaperItem = null;
        String viewModelDiyPaperItemPhotoUrl = null;

        // Mask 0x5 means page or all. Example: after setViewModel alone the flags are 0x2, 0x2 &
        // 0x5 is 0, and the listener already bound is left in place.
        if ((dirtyFlags & 0x5L) != 0 && page != null) {
            if (mPageShowShareDialogAndroidViewViewOnClickListener == null) {
                mPageShowShareDialogAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            pageShowShareDialog = mPageShowShareDialogAndroidViewViewOnClickListener.setValue(page);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.diyPaperItem.photoUrl
                viewModelDiyPaperItem = viewModel.getDiyPaperItem();
                if (viewModelDiyPaperItem != null) {
                    viewModelDiyPaperItemPhotoUrl = viewModelDiyPaperItem.getPhotoUrl();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewClickBinder.bindClick(this.mboundView2, pageShowShareDialog, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The path is passed unchanged; the adapter decides what to show for null or missing
            // files.
            ViewBindingAdapters.loadLocalFile(this.mboundView1, viewModelDiyPaperItemPhotoUrl);
        }
    }
}

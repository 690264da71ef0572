/*
 * Shows a TemplateData thumbnail: its thumbResId goes to loadImageResource for the ImageView
 * inside a FrameLayout root. Bit 0x1 of mDirtyFlags marks a new view model, and bit 0x2 marks a
 * full refresh. Either bit makes executeBindings re-read the resource id, and no observable is
 * registered, so these are the only triggers.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTemplateBindingImpl extends ItemTemplateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a bit set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the model is null, so loadImageResource receives 0 in that case.
        int viewModelThumbResId = 0;
        com.obtanix.cloudlabelprinting.data.bean.TemplateData viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.thumbResId
                    viewModelThumbResId = viewModel.getThumbResId();
                }
        }
        // Tests the same 0x3 mask as the read above, so the read and the load always run together.
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.styles.ViewBindingAdapters.loadImageResource(this.mboundView1, viewModelThumbResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which still falls inside the 0x3 mask used by
                // both steps.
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
        // Only variable id 26 is accepted; other ids return false.
        if (26 == variableId) {
            setViewModel((com.obtanix.cloudlabelprinting.data.bean.TemplateData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtanix.cloudlabelprinting.data.bean.TemplateData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set before requestRebind so that the scheduled executeBindings sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so no observable is tied to this binding.
        return false;
    }

    public ItemTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 tagged views: the root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A full refresh in the constructor makes the first pass load the image, even before any
        // model is set.
        invalidateAll();
    }

}

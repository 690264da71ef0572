/*
 * Binds a ResourcesItemModel to a LinearLayout root holding one ImageView: the model's url goes to
 * loadImageUrl, and the root gets a corner radius of 18. In mDirtyFlags, bit 0x1 marks a new view
 * model and bit 0x2 marks a full refresh. setViewModel and invalidateAll set these bits and
 * request a rebind, and executeBindings later reads and clears them to choose which views to
 * update. No observable fields are registered, so only those two calls ever cause a rebind.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPasterBindingImpl extends ItemPasterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a bit set by another call while
        // binding runs schedules a new pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrl = null;
        com.obtanix.cloudlabelprinting.data.bean.ResourcesItemModel viewModel = mViewModel;

        // Mask 0x3 matches either a new view model (0x1) or a full refresh (0x2). With a null view
        // model the url stays null and is still handed to loadImageUrl.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
        }
        // The corner radius depends on no variable, so it is applied only on a full refresh. After
        // setViewModel alone the flags are 0x1, and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            adapter.CornerRadiusAdapter.setCornerRadius(this.mboundView0, 18.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.styles.ViewBindingAdapters.loadImageUrl(this.mboundView1, viewModelUrl, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 lies inside every mask used, so a pending
                // 0x1 loses nothing.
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
        // Only variable id 26 is accepted; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (26 == variableId) {
            setViewModel((com.obtanix.cloudlabelprinting.data.bean.ResourcesItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtanix.cloudlabelprinting.data.bean.ResourcesItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so no observable is tied to this binding and there
        // is nothing to react to.
        return false;
    }

    public ItemPasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 2 tagged views, the root at index 0 and the image at index 1,
        // before the private constructor stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first pass bind every view, including the one-time
        // corner radius.
        invalidateAll();
    }

}

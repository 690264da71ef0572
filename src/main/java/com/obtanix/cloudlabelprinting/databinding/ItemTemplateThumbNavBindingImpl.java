/*
 * Binds a ChildData to a nav item. Its text goes into the TextView, and when the text equals one
 * fixed string the xianMian view's flag is turned on. The boolean in its selectStatus LiveData
 * sets the background, text color and selectInd. In mDirtyFlags, 0x1 marks a LiveData update, 0x2
 * a new model and 0x4 a full refresh, and executeBindings re-reads only the parts whose masks
 * match. The LiveData is registered as local field 0 during binding, so its updates come back
 * through onFieldChange.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTemplateThumbNavBindingImpl extends ItemTemplateThumbNavBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTemplateThumbNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 4 tagged views: the root at 0, selectInd at 1, xianMian at 2 and the
        // text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTemplateThumbNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectInd.setTag(null);
        this.xianMian.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x6 and 0x7, so the first pass and any full refresh
                // update every view.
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
        // Only BR.viewModel is accepted; other ids return false.
        if (com.obtanix.cloudlabelprinting.BR.viewModel == variableId) {
            setViewModel((com.obtanix.cloudlabelprinting.data.bean.ChildData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtanix.cloudlabelprinting.data.bean.ChildData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so the text, the fixed-string check and the LiveData
            // registration all follow the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.obtanix.cloudlabelprinting.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, holding the selectStatus LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectStatus, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets 0x1 and returns true to request a rebind; other field ids are
            // ignored.
            case com.obtanix.cloudlabelprinting.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock that every writer of mDirtyFlags also takes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtanix.cloudlabelprinting.data.bean.ChildData viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectStatus = null;
        java.lang.String viewModelSelectStatusTextColor = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet = false;
        boolean viewModelTextEqualsStr = false;
        java.lang.String viewModelText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Runs only for 0x2 or 0x4. A LiveData-only update (0x1) leaves the text and the
            // xianMian flag as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                    // A null model or null text makes the later comparison false.
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }


                    // read viewModel.text equals "\u514d\u8d39"
                    viewModelTextEqualsStr = viewModelText != null && viewModelText.equals("\u514d\u8d39");
            }

                if (viewModel != null) {
                    // read viewModel.selectStatus
                    viewModelSelectStatus = viewModel.getSelectStatus();
                }
                // This replaces what slot 0 held, so an old model's LiveData no longer triggers
                // this item; null only removes the registration.
                updateLiveDataRegistration(0, viewModelSelectStatus);

                // read viewModel.selectStatus.value
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSelectStatus != null) ? viewModelSelectStatus.getValue() : null);

            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // safeUnbox maps a null LiveData or null value to false, giving #333333; true
                // gives #5DADFF.
                viewModelSelectStatusTextColor = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet) ? ("#5DADFF") : ("#333333"));
        }
        // All three views use the same boolean and refresh on any of 0x1, 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {

            app.binding.styles.ViewBindingAdapters.setBgColorBySelected(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet);
            textstyle.TextColorAdapter.setTextColor(this.mboundView3, viewModelSelectStatusTextColor);
            adapter.ViewClickBinder.bindVisible(this.selectInd, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null text is passed straight to setText, with no fallback string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelText);
            // Gets false whenever the text is null or differs from the fixed string.
            adapter.ViewClickBinder.bindVisible(this.xianMian, viewModelTextEqualsStr, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

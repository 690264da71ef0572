/*
 * Three dirty bits drive updates: 0x1 when the selectStatus LiveData fires, 0x2 when setViewModel
 * runs and 0x4 on invalidateAll. executeBindings re-registers that LiveData as local field 0 each
 * time it recomputes the select state, so onFieldChange hears later changes and sets 0x1. The
 * label is re-read only for 0x2 or 0x4, so a change in select state alone never touches the text.
 * Mask 0x7 governs the background, color and indicator, and mask 0x6 governs the text.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a SResClassifyModel. The label goes into the text, and the selected state, text color
 * and indicator visibility follow the model's selectStatus LiveData.
 */
public class ItemPasterClassifyNavBindingImpl extends ItemPasterClassifyNavBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPasterClassifyNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates 3 tagged views: the root at index 0, the indicator at 1 and the text
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPasterClassifyNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot, which the selectStatus LiveData later fills.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.selectInd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x6 and 0x7, so a full refresh reruns every step.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (com.obtanix.cloudlabelprinting.BR.viewModel == variableId) {
            setViewModel((com.obtanix.cloudlabelprinting.data.bean.SResClassifyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtanix.cloudlabelprinting.data.bean.SResClassifyModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new model rebinds the label and the select state and
            // moves the LiveData registration to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.obtanix.cloudlabelprinting.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, filled by updateLiveDataRegistration; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectStatus, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change marks bit 0x1 and returns true, which lets the framework
            // schedule a rebind; other field ids return false.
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
        // Read and cleared under the lock, because every writer of mDirtyFlags also locks on this.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtanix.cloudlabelprinting.data.bean.SResClassifyModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectStatus = null;
        java.lang.String viewModelSelectStatusTextColor = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet = false;
        boolean viewModelLabelJavaLangObjectNull = false;
        java.lang.String viewModelLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Runs only for 0x2 or 0x4. With flags 0x1 from a LiveData update this block is
            // skipped, and so is the later setText.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }


                    // read viewModel.label == null
                    viewModelLabelJavaLangObjectNull = (viewModelLabel) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelLabelJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

                // A null model leaves the LiveData null, which the next call treats as nothing to
                // observe.
                if (viewModel != null) {
                    // read viewModel.selectStatus
                    viewModelSelectStatus = viewModel.getSelectStatus();
                }
                // This replaces whatever slot 0 held, so the previous model's LiveData stops
                // triggering this item; passing null only removes the old registration.
                updateLiveDataRegistration(0, viewModelSelectStatus);

                // read viewModel.selectStatus.value
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSelectStatus != null) ? viewModelSelectStatus.getValue() : null);

            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // safeUnbox turns a null LiveData or a null value into false. A missing model
                // therefore gives #333333, and a true value gives #5DADFF.
                viewModelSelectStatusTextColor = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet) ? ("#5DADFF") : ("#333333"));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // A null label, which includes the null-model case, is replaced by a fixed fallback
            // string before it reaches the text view.
            if (viewModelLabelJavaLangObjectNull) {
                viewModelLabel = "未知分类";
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three views are driven by the same unboxed boolean and are refreshed for any of
            // the bits 0x1, 0x2 or 0x4.
            app.binding.styles.ViewBindingAdapters.setBgColorBySelected(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet);
            textstyle.TextColorAdapter.setTextColor(this.mboundView2, viewModelSelectStatusTextColor);
            adapter.ViewClickBinder.bindVisible(this.selectInd, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGet, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Reached only for 0x2 or 0x4, so the fallback string has already been applied when
            // needed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

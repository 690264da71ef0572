/*
 * Draws one DIY paper tile. The item's photoUrl is loaded into the first image through
 * loadLocalFile. A selection icon takes its drawable from the item's selectStatus MutableLiveData
 * and its visibility from the separate selectedViewModel LiveData. Two LiveData slots are watched:
 * slot 0 for selectedViewModel (bit 0x1) and slot 1 for selectStatus (bit 0x2). setViewModel sets
 * 0x8 and invalidateAll sets 0x10. executeBindings clears the flags under the lock and redoes
 * visibility on 0x11, the photo on 0x18 and the icon on 0x1a.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtanix.cloudlabelprinting.R;

import adapter.ViewClickBinder;

import app.binding.styles.ViewBindingAdapters;

public class ItemDiyBindingImpl extends ItemDiyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is supplied, yet ivSelect is still taken from slot 2 of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemDiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout at 0, the photo image at 1, and ivSelect at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for selectedViewModel and slot 1 for selectStatus.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            );
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three masks 0x11, 0x18 and 0x1a, so the first pass sets
                // visibility, photo and icon.
                mDirtyFlags = 0x10L;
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
        // 22 selects the visibility LiveData, 19 the listener and 26 the item; any other id
        // returns false.
        if (22 == variableId) {
            setSelectedViewModel((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (19 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedViewModel(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> SelectedViewModel) {
        // Registering before the field is assigned ties slot 0 to the new LiveData, so its later
        // value changes reach onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) SelectedViewModel);
        this.mSelectedViewModel = SelectedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 hits both the photo mask 0x18 and the icon mask 0x1a, but not the visibility
            // mask 0x11.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        // Only stores the field; no dirty bit is set and no rebind is requested.
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is selectedViewModel and slot 1 is the item's selectStatus; other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedViewModel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedViewModel(androidx.lifecycle.LiveData<java.lang.Boolean> SelectedViewModel, int fieldId) {
        // A change reported with fieldId 0 sets bit 0x1, which leads to visibility being
        // recomputed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectStatus, int fieldId) {
        // Sets bit 0x2, which lies only in the icon mask 0x1a, so only the drawable is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> selectedViewModel = mSelectedViewModel;
        boolean selectedViewModelGetValue = false;
        java.lang.Boolean selectedViewModelValue = null;
        java.lang.String viewModelPhotoUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectStatus = null;
        com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem viewModel = mViewModel;
        java.lang.Boolean viewModelSelectStatusGetValue = null;
        boolean viewModelSelectStatusGetValueViewDataBindingSafeUnboxViewModelSelectStatusGetValue = false;
        android.graphics.drawable.Drawable viewModelSelectStatusGetValueViewAndroidxAppcompatContentResResourcesGetDrawableIvSelectGetContextViewModelSelectStatusGetValueJavaLangObjectRIconPickersSJavaLangObjectRIconPickersN = null;

        // 0x11 is selectedViewModel (0x1) or the initial 0x10.
        if ((dirtyFlags & 0x11L) != 0) {

                if (selectedViewModel != null) {
                    // read selectedViewModel.getValue()
                    selectedViewModelValue = selectedViewModel.getValue();
                }


                // a missing value counts as false
                selectedViewModelGetValue = ((selectedViewModelValue) != (null)) && selectedViewModelValue;
        }
        // 0x18 is the item (0x8) or the initial bit. For example, a new item set after the first
        // pass gives flags 0x8, which passes 0x18 and 0x1a but fails 0x11, so the photo and icon
        // refresh while visibility stays as it was.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.photoUrl
                viewModelPhotoUrl = viewModel.getPhotoUrl();
            }
        }
        // 0x1a is selectStatus (0x2), the item (0x8) or the initial bit (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectStatus
                    viewModelSelectStatus = viewModel.getSelectStatus();
                }
            // Re-points slot 1 at the current item's selectStatus, which may be null, so toggles
            // on that LiveData come back as bit 0x2.
            updateLiveDataRegistration(1, viewModelSelectStatus);


            if (viewModelSelectStatus != null) {
                // read viewModel.selectStatus.getValue()
                viewModelSelectStatusGetValue = viewModelSelectStatus.getValue();
            }


            // read ViewDataBinding.safeUnbox(viewModel.selectStatus.getValue())
            viewModelSelectStatusGetValueViewDataBindingSafeUnboxViewModelSelectStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectStatusGetValue);
            // safeUnbox turns a null value into false; the branch bits 0x40 (selected) and 0x20
            // (not selected) go only into the local copy of the flags.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelSelectStatusGetValueViewDataBindingSafeUnboxViewModelSelectStatusGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.selectStatus.getValue() ? @drawable/icon_pickers_s : @drawable/icon_pickers_n
            viewModelSelectStatusGetValueViewAndroidxAppcompatContentResResourcesGetDrawableIvSelectGetContextViewModelSelectStatusGetValueJavaLangObjectRIconPickersSJavaLangObjectRIconPickersN = ((viewModelSelectStatusGetValueViewDataBindingSafeUnboxViewModelSelectStatusGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.icon_pickers_s)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.icon_pickers_n)));
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // A true status gives icon_pickers_s, and false or null gives icon_pickers_n, both
            // loaded through AppCompatResources with ivSelect's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, viewModelSelectStatusGetValueViewAndroidxAppcompatContentResResourcesGetDrawableIvSelectGetContextViewModelSelectStatusGetValueJavaLangObjectRIconPickersSJavaLangObjectRIconPickersN);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Visibility follows selectedViewModel alone, so the icon can be hidden while it still
            // shows the selected drawable.
            ViewClickBinder.bindVisible(this.ivSelect, selectedViewModelGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only on 0x18, so selection changes do not reload the photo.
            ViewBindingAdapters.loadLocalFile(this.mboundView1, viewModelPhotoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedViewModel
        flag 1 (0x2L): viewModel.selectStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-6 (0x20L, 0x40L): viewModel.selectStatus.getValue() branches
    flag mapping end*/
}

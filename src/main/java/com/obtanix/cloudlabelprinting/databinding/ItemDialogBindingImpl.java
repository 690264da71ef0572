/*
 * Draws one dialog option from a DialogBean. The bean's title becomes the text, and its selection
 * state sets the text colour and the background and stroke colours of a QMUI rounded layout, which
 * also gets a click-scale effect. setViewModel sets bit 0x4, a change to the bean's selectStatus
 * ObservableBoolean (watched in slot 0) sets bit 0x1 through onFieldChange, and invalidateAll sets
 * 0x8. executeBindings clears the flags under the lock and redoes only what those bits affect: the
 * title on 0xc, the colours on 0xd, and the click scale only on 0x8.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import textstyle.TextColorAdapter;

import app.binding.styles.ViewBindingAdapters;

public class ItemDialogBindingImpl extends ItemDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so the bindings array holds just the root layout at 0 and
        // the text view at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which tracks the bean's selectStatus.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8. Since 0x8 falls inside both the 0xc and 0xd
                // masks, the first pass sets the title, the colours and the click scale.
                mDirtyFlags = 0x8L;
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
        // 19 selects the click listener and 26 the view model; any other id returns false.
        if (19 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.obtanix.cloudlabelprinting.data.bean.DialogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtanix.cloudlabelprinting.data.bean.DialogBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 feeds both the title mask 0xc and the colour mask 0xd, because a new bean
            // can bring a new title and a new selection flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        // Only stores the field; it sets no dirty bit and does not request a rebind.
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; a change reported for any other slot returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectStatus(androidx.databinding.ObservableBoolean ViewModelSelectStatus, int fieldId) {
        // A change reported with fieldId 0 sets bit 0x1, and returning true tells the base class
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String viewModelTitle = null;
        boolean viewModelSelectStatusGet = false;
        java.lang.String textColor = null;
        com.obtanix.cloudlabelprinting.data.bean.DialogBean viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSelectStatus = null;
        java.lang.String strokeColor = null;
        java.lang.String bgColor = null;

        // 0xc is viewModel (0x4) or the initial 0x8. A null bean leaves the title null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
        }
        // 0xd adds selectStatus (0x1) to 0xc, so toggling the flag on the same bean still
        // recolours the item without re-reading the title.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectStatus
                    viewModelSelectStatus = viewModel.getSelectStatus();
                }
            // Points slot 0 at the current bean's ObservableBoolean, which may be null, so that
            // onFieldChange hears changes from that object.
            updateRegistration(0, viewModelSelectStatus);


            // A null bean or a null flag leaves viewModelSelectStatusGet false, so the item is
            // drawn as unselected.
            if (viewModelSelectStatus != null) {
                // read viewModel.selectStatus.get()
                viewModelSelectStatusGet = viewModelSelectStatus.get();
            }
            // These branch bits go only into the local copy of the flags: selected adds 0x20 |
            // 0x80, and unselected adds 0x10 | 0x40.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectStatusGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectStatusGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read viewModel.selectStatus.get() ? "#FFC300" : "#666666"
            textColor = ((viewModelSelectStatusGet) ? ("#FFC300") : ("#666666"));
            // read viewModel.selectStatus.get() ? "#FFC300" : "#F2F2F2"
            strokeColor = ((viewModelSelectStatusGet) ? ("#FFC300") : ("#F2F2F2"));
            // read viewModel.selectStatus.get() ? "#1AFFC300" : "#F2F2F2"
            bgColor = ((viewModelSelectStatusGet) ? ("#1AFFC300") : ("#F2F2F2"));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // 0.8f is the scale argument. It is applied only when 0x8 is set, meaning after
            // invalidateAll, and not on bean or flag changes.
            ViewBindingAdapters.setClickScale(this.mboundView0, (0.8f));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both branches pass hex strings to the adapters. For example, an unselected item gets
            // "#F2F2F2" for the background and stroke and "#666666" for the text.
            ViewBindingAdapters.setQmuiBgColorFromString(this.mboundView0, bgColor);
            ViewBindingAdapters.setQmuiStrokeColorFromString(this.mboundView0, strokeColor);
            TextColorAdapter.setTextColor(this.mboundView1, textColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on 0xc only, so a selection toggle (0x1) leaves the text itself alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): viewModel.selectStatus.get() branches
    flag mapping end*/
}

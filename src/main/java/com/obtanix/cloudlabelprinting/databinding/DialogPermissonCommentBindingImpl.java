/*
 * Binds the permission dialog's layout to one click-listener variable and applies it to the text
 * view in slot 1. The constructor maps four views into a bindings array, passes the cancel and
 * description views to the base class, and calls invalidateAll to schedule a first pass.
 * setOnClickGotoComment stores the listener, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits and installs the listener. The dirty flags
 * are read and written only under the object's monitor, so setters and binding passes can run on
 * different threads.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;

/**
 * Bit 0x1: onClickGotoComment changed; bit 0x2: invalidate everything.
 */
public class DialogPermissonCommentBindingImpl extends DialogPermissonCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the button bound to onClickGotoComment; the views with ids take the slots after it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogPermissonCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, one more than the highest slot index in use (3),
        // so every mapped view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DialogPermissonCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes tv_cancel (slot 2) and then tv_desc (slot 3); this class binds no values
        // to them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass installs the listener even if setOnClickGotoComment is
        // never called, in which case null is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.obtanix.cloudlabelprinting.BR.onClickGotoComment == variableId) {
            setOnClickGotoComment((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids leave everything unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickGotoComment(@Nullable android.view.View.OnClickListener OnClickGotoComment) {
        this.mOnClickGotoComment = OnClickGotoComment;
        synchronized(this) {
            // ORs so that a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.obtanix.cloudlabelprinting.BR.onClickGotoComment);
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
            // Clearing under the same lock means a setter that runs after this point sets its bit
            // again and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickGotoComment = mOnClickGotoComment;

        // Either bit triggers the update. For example, after only the setter, dirty is 0x1 and 0x1
        // & 0x3 = 1, so the listener, which may be null, is installed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onClickGotoComment);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

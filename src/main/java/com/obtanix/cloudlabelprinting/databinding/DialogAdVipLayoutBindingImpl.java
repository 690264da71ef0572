/*
 * Applies fixed styling to dialog_ad_vip_layout. On a pass with bit 0x1 set, it gives dialogAd a
 * 0.8 click scale and a corner radius of 21, and gives the inner LinearLayout a radius of 15. The
 * layout has no variables, so only invalidateAll sets that bit, including the call at the end of
 * the constructor. setVariable returns true for any id without storing anything.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.CornerRadiusAdapter;

import com.obtanix.cloudlabelprinting.R;

import app.binding.styles.ViewBindingAdapters;

public class DialogAdVipLayoutBindingImpl extends DialogAdVipLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is content, 4 dialogVip, 5 ivPopImaget and 6 dialogClose; slots 0 to 2 hold the
        // root FrameLayout, the LinearLayout and dialogAd.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.dialog_vip, 4);
        sViewsWithIds.put(R.id.iv_pop_imaget, 5);
        sViewsWithIds.put(R.id.dialog_close, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogAdVipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DialogAdVipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the superclass parameter order, for example dialogAd from
        // slot 2 and dialogClose from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // dialogAd's tag is cleared like those of the other views that executeBindings styles.
        this.dialogAd.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return true;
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
            // The mask is copied and cleared under the lock, so an invalidateAll during the pass
            // leaves a bit set for the next one.
            mDirtyFlags = 0;
        }
        // After the first pass the mask is 0, so these calls run again only after another
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.setClickScale(this.dialogAd, 0.8f);
            CornerRadiusAdapter.setCornerRadius(this.dialogAd, 21f);
            CornerRadiusAdapter.setCornerRadius(this.mboundView1, 15f);
        }
    }
    /**
     * The initializer runs before the constructor body, where invalidateAll overwrites it with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

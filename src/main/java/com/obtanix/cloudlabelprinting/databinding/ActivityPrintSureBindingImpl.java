/*
 * Wires the print-confirm layout to a PrintSureActivity: the close image calls onClickClose, the
 * confirm image calls onClickSure and the back image calls onClickBack. The constructor sorts five
 * views into an array, hands the front card, close and confirm images to the parent and keeps the
 * root and the back view. setPage and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then claims those bits and, when any is set, attaches all three listeners again;
 * these are cached in fields and pointed at the current page on each pass.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.id.PrintSureActivity;

import adapter.ViewClickBinder;

public class ActivityPrintSureBindingImpl extends ActivityPrintSureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the front card image is found by resource id, at slot 4; the other slots are found by
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Each of the three listener fields is created on the first pass that has a page and reused
     * after that, with only its target changing.
     */
    private  OnClickListenerImpl1 mCloseClickListener;


    private  OnClickListenerImpl mSureClickListener;



    private  OnClickListenerImpl2 mBackClickListener;


    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView backView;

    /**
     * setPage sets bit 0x1 and invalidateAll sets 0x2; the starting value of -1 has every bit set,
     * so the first pass always binds.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_card_front, 4);
    }


    public ActivityPrintSureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 root, 1 back, 2 close, 3 confirm and 4 front card, and the casts below
        // rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPrintSureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.imgClose.setTag(null);
        this.imgSure.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (ImageView) bindings[1];
        this.backView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private PrintSureActivity value;
        // Returns null when there is no page, so the view gets no click listener
        public OnClickListenerImpl2 setValue(PrintSureActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private PrintSureActivity value;
        public OnClickListenerImpl setValue(PrintSureActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickSure(arg0);
        }
    }

    /**
     * Forwards to the onClickClose of the page given to setValue; it is only attached while that
     * page is non-null.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PrintSureActivity value;
        public OnClickListenerImpl1 setValue(PrintSureActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickClose(arg0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1, which has no effect on the result, because
                // executeBindings treats both bits the same way.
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
            // Id 20 is the only variable handled; a value that is not a PrintSureActivity or null
            // makes the cast throw, and any other id returns false.
            if (20 == variableId) {
                setPage((PrintSureActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable PrintSureActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // The bits are taken and cleared under the lock, so bits set during the pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrintSureActivity page = mPage;
        OnClickListenerImpl sureListener = null;
        OnClickListenerImpl1 closeListener = null;
        OnClickListenerImpl2 backListener = null;

        // Example: invalidateAll leaves the flags at 0x2, and 0x2 & 0x3 = 2, so with a page set
        // all three listeners are pointed at it; with no page they stay null.
        if ((dirtyFlags & 0x3L) != 0 && page != null) {
            if (mSureClickListener == null) {
                mSureClickListener = new OnClickListenerImpl();
            }
            sureListener = mSureClickListener.setValue(page);
            if (mCloseClickListener == null) {
                mCloseClickListener = new OnClickListenerImpl1();
            }
            closeListener = mCloseClickListener.setValue(page);
            if (mBackClickListener == null) {
                mBackClickListener = new OnClickListenerImpl2();
            }
            backListener = mBackClickListener.setValue(page);
        }
        // This runs even when page is null, so bindClick then receives null for all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindClick(this.imgClose, closeListener, null);
            ViewClickBinder.bindClick(this.imgSure, sureListener, null);
            ViewClickBinder.bindClick(this.backView, backListener, null);
        }
    }

}

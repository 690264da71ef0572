/*
 * Binds the picture-print layout to a PrintPictureSureActivity so that its back image calls
 * onClickBack and its print text calls onClickPrint. The constructor sorts the inflated views into
 * a five-slot array, keeps three of them and passes the title and image up to the parent. setPage
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and attaches both listeners again; the listener objects are cached and only
 * pointed at a new page.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.id.PrintPictureSureActivity;

import adapter.ViewClickBinder;

public class ActivityPrintPictureBindingImpl extends ActivityPrintPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id instead of by binding tag, each keyed to its array slot: the
     * title at 3 and the image at 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private  OnClickListenerImpl1 mBackClickListener;


    private  OnClickListenerImpl mPrintClickListener;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView backView;

    @NonNull
    private final TextView printView;

    /**
     * Bit 0x1 marks a page change and 0x2 a full invalidation; the starting value of -1 sets every
     * bit, so the first executeBindings passes its mask test.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img, 4);
    }


    public ActivityPrintPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 root layout, 1 back image, 2 print text, 3 title and 4 image, and the
        // casts in the private constructor follow this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPrintPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (ImageView) bindings[1];
        this.backView.setTag(null);
        this.printView = (TextView) bindings[2];
        this.printView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PrintPictureSureActivity value;
        // Returns null when there is no page, so the view gets no click listener
        public OnClickListenerImpl1 setValue(PrintPictureSureActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private PrintPictureSureActivity value;
        public OnClickListenerImpl setValue(PrintPictureSureActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickPrint(arg0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them, so any pending 0x1 is dropped;
                // executeBindings tests both bits with one mask, so the rebind is the same either
                // way.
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
            // Only id 20 is routed to setPage, and its value must be a PrintPictureSureActivity or
            // null or the cast throws; returning false tells the caller that this layout has no
            // such variable.
            if (20 == variableId) {
                setPage((PrintPictureSureActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable PrintPictureSureActivity Page) {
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
            // The flags are read and cleared under the lock, so a setPage that arrives during the
            // pass sets new bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrintPictureSureActivity page = mPage;
        OnClickListenerImpl printListener = null;
        OnClickListenerImpl1 backListener = null;

        // Example: after setPage(page) the flags are 0x1, and 0x1 & 0x3 = 1, so both cached
        // listeners are pointed at page; after setPage(null) the same test passes, but both
        // listeners stay null.
        if ((dirtyFlags & 0x3L) != 0 && page != null) {
            if (mPrintClickListener == null) {
                mPrintClickListener = new OnClickListenerImpl();
            }
            printListener = mPrintClickListener.setValue(page);
            if (mBackClickListener == null) {
                mBackClickListener = new OnClickListenerImpl1();
            }
            backListener = mBackClickListener.setValue(page);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindClick(this.backView, backListener, null);
            ViewClickBinder.bindClick(this.printView, printListener, null);
        }
    }

}

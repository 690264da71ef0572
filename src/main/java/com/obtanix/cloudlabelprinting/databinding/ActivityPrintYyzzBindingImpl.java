/*
 * Wires the activity_print_yyzz layout to a PrintIdYyzzActivity: the front card image calls
 * onClickFront, the print text calls onClickPrint and the back image calls onClickBack. The
 * constructor sorts four views by tag into an array, hands the front card image to the parent and
 * keeps the root, back and print views. setPage and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then claims those bits and, when any is set, attaches all
 * three listeners again; these are cached and pointed at the current page on each pass.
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

import com.obtanix.cloudlabelprinting.module.yyzz.PrintIdYyzzActivity;

import adapter.ViewClickBinder;

public class ActivityPrintYyzzBindingImpl extends ActivityPrintYyzzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first pass that has a page and reused after that; like the two fields below,
     * only its target changes.
     */
    private  OnClickListenerImpl mFrontClickListener;


    private  OnClickListenerImpl1 mPrintClickListener;


    private  OnClickListenerImpl2 mBackClickListener;


    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView backView;

    @NonNull
    private final TextView printView;

    /**
     * Bit 0x1 marks a page change and 0x2 a full invalidation; the starting value of -1 sets every
     * bit, so the first pass binds.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // This is null because no view here is found by resource id, so all four slots come from
        // binding tags.
        sViewsWithIds = null;
    }


    public ActivityPrintYyzzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 root, 1 back image, 2 front card image and 3 print text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrintYyzzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        // The parent constructor sets idCardFront, so it can only be reached here after super
        // returns.
        this.idCardFront.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (ImageView) bindings[1];
        this.backView.setTag(null);
        this.printView = (TextView) bindings[3];
        this.printView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PrintIdYyzzActivity value;
        // Returns null when there is no page, so the view gets no click listener
        public OnClickListenerImpl setValue(PrintIdYyzzActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickFront(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PrintIdYyzzActivity value;
        public OnClickListenerImpl1 setValue(PrintIdYyzzActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickPrint(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private PrintIdYyzzActivity value;
        public OnClickListenerImpl2 setValue(PrintIdYyzzActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them; both bits pass the same 0x3 mask,
                // so the result is a full rebind.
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
            // Only id 20 is handled; a value of another type makes the cast throw, and any other
            // id returns false.
            if (20 == variableId) {
                setPage((PrintIdYyzzActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable PrintIdYyzzActivity Page) {
        // The page is stored before the dirty bit is set, so the rebind requested next reads this
        // page.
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
            // The bits are claimed and cleared under the lock, so bits set during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrintIdYyzzActivity page = mPage;
        OnClickListenerImpl frontListener = null;
        OnClickListenerImpl1 printListener = null;
        OnClickListenerImpl2 backListener = null;

        // Example: setPage(page) leaves the flags at 0x1, and 0x1 & 0x3 = 1, so all three
        // listeners point at page; setPage(null) passes the same test but leaves them null.
        if ((dirtyFlags & 0x3L) != 0 && page != null) {
            if (mFrontClickListener == null) {
                mFrontClickListener = new OnClickListenerImpl();
            }
            frontListener = mFrontClickListener.setValue(page);
            if (mPrintClickListener == null) {
                mPrintClickListener = new OnClickListenerImpl1();
            }
            printListener = mPrintClickListener.setValue(page);
            if (mBackClickListener == null) {
                mBackClickListener = new OnClickListenerImpl2();
            }
            backListener = mBackClickListener.setValue(page);
        }
        // This also runs without a page, so in that case each view receives a null listener from
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindClick(this.idCardFront, frontListener, null);
            ViewClickBinder.bindClick(this.backView, backListener, null);
            ViewClickBinder.bindClick(this.printView, printListener, null);
        }
    }

}

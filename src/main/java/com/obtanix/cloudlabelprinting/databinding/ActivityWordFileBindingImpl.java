/*
 * Binds the back ImageView of activity_word_file so that a click calls the page's onClickBack,
 * tracking pending work in a bit mask. setPage sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the mask under the object lock and
 * rebinds the click when either bit is set. One reused OnClickListenerImpl carries the current
 * page into the handler.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;

import adapter.ViewClickBinder;

public class ActivityWordFileBindingImpl extends ActivityWordFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array filled by mapBindings: slot 2 is emptyLayout and slot 3 is
        // recycle_view, while slots 0 and 1 hold the root LinearLayout and the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created on the first binding pass with a page and reused afterwards; only its target page
     * changes.
     */
    private ActivityWordFileBindingImpl.OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;

    public ActivityWordFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityWordFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the click even before any page is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (20 == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.word.WordFileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.word.WordFileActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Example: a pending invalidateAll leaves 0x2, and this OR makes it 0x3; either bit
            // passes the 0x3 test in executeBindings.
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
            // Because the mask is copied and cleared under the lock, a setPage that arrives during
            // a pass sets a new bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtanix.cloudlabelprinting.module.word.WordFileActivity page = mPage;
        android.view.View.OnClickListener pageOnClickBack = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null page the listener stays null, and bindClick receives null.
                    if (page != null) {
                        // read page.onClickBack
                        pageOnClickBack = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindClick(this.mboundView1, pageOnClickBack, null);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.word.WordFileActivity value;
        public OnClickListenerImpl setValue(com.obtanix.cloudlabelprinting.module.word.WordFileActivity value) {
            this.value = value;
            // Returns null for a null page, so the caller gets no listener rather than one that
            // would dispatch to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * The all-ones initializer runs before the constructor body, so the assignment in
     * invalidateAll replaces it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

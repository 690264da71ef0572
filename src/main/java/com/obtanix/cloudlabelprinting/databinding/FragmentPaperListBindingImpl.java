/*
 * Concrete binding for fragment_paper_list. It pulls the root FrameLayout and the RecyclerView out
 * of the inflated tree and stores a page and a view model. The setters only keep the references,
 * with no dirty bits or rebind requests, and executeBindings merely clears the flags. As a result,
 * the stored variables change nothing on screen here.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtanix.cloudlabelprinting.R;

public class FragmentPaperListBindingImpl extends FragmentPaperListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recyclerView is looked up by id, and it lands in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPaperListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPaperListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one rebind, and all that rebind does is clear the pending flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough for hasPendingBindings; the exact bit is not read
                // anywhere else.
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
        // Accepts id 20 as the page and 26 as the view model; unknown ids return false, and an
        // object of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.diy.PaperListFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.obtanix.cloudlabelprinting.module.diy.PaperListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.diy.PaperListFragment Page) {
        // No notification or rebind follows, so a new page is seen only through getPage.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.obtanix.cloudlabelprinting.module.diy.PaperListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}

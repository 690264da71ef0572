/*
 * Wires the DIY list's two action texts to the page: slot 1 forwards to page.onDeleteClick and
 * slot 2 to page.onRefreshClick. Both are set in the same pass whenever the page bit or the
 * invalidate-all bit is dirty. The recycler view is mapped by id into slot 3 and handed to the
 * base class. setPage raises bit 0x1 and requests a rebind, while setViewModel only stores the
 * reference. There are two listener classes because each forwards to a different page method,
 * though both target the same fragment.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.diy.MyDiyListFragment;
import com.obtanix.cloudlabelprinting.module.diy.MyDiyListViewModel;

import adapter.ViewClickBinder;

/**
 * Binds the page's delete and edit handlers to their buttons; the view model is only stored.
 */
public class FragmentDiyListBindingImpl extends FragmentDiyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id; slots 0 to 2 come from tagged views.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    private  OnClickListenerImpl mPageOnDeleteClickAndroidViewViewOnClickListener;
    /**
     * Reused across passes in the same way as the delete listener.
     */
    private  OnClickListenerImpl1 mPageOnRefreshClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // dirty flag: 0x1 page, 0x2 invalidate all
    private  long mDirtyFlags = -1L;

    public FragmentDiyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDiyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so both texts are bound on the first pass even without a page.
        invalidateAll();
    }

    /**
     * Forwards to onDeleteClick. A null fragment yields a null listener, so no click handler is
     * left pointing at nothing.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyDiyListFragment value;
        public OnClickListenerImpl setValue(MyDiyListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDeleteClick(arg0);
        }
    }

    /**
     * A separate class is needed because a listener forwards to only one page method.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MyDiyListFragment value;
        public OnClickListenerImpl1 setValue(MyDiyListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This is the action bound to the text in slot 2.
            this.value.onRefreshClick(arg0);
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setPage((MyDiyListFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((MyDiyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable MyDiyListFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * No dirty bit and no rebind: no binding expression reads the view model.
     */
    public void setViewModel(@Nullable MyDiyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a concurrent setPage
            // is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyDiyListFragment page = mPage;
        OnClickListenerImpl pageOnDeleteClick = null;
        OnClickListenerImpl1 pageOnRefreshClick = null;

        // Both listeners are retargeted together. Example: after setPage(A) and then setPage(B),
        // the same two listener objects now forward to B.
        if ((dirtyFlags & 0x3L) != 0 && page != null) {
            if (mPageOnDeleteClickAndroidViewViewOnClickListener == null) {
                mPageOnDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            pageOnDeleteClick = mPageOnDeleteClickAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnRefreshClickAndroidViewViewOnClickListener == null) {
                mPageOnRefreshClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            pageOnRefreshClick = mPageOnRefreshClickAndroidViewViewOnClickListener.setValue(page);
        }
        // With a null page both values are null, so both texts lose their click handlers in the
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindClick(this.mboundView1, pageOnDeleteClick, null);
            ViewClickBinder.bindClick(this.mboundView2, pageOnRefreshClick, null);
        }
    }
}

/*
 * Binds the favourites screen's back text in slot 1 to page.onBackClick. The frame and the list in
 * slots 2 and 3 are passed to the base class. setPage raises bit 0x1 and requests a rebind;
 * setViewModel only stores the reference. The constructor's invalidateAll sets 0x2, so the first
 * pass runs even without a page. The dirty-flag field is declared last but is still initialised
 * before the constructor body runs, because Java runs field initialisers right after the super
 * call.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.favor.FavorListFragment;

import adapter.ViewClickBinder;

/**
 * The back button (binding_1) calls page.onBackClick; the view model is only stored.
 */
public class FragmentFavorListBindingImpl extends FragmentFavorListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry no bindings, so they are found by id and put into slots 2 and 3.
        sViewsWithIds.put(R.id.appPageStateContainer, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private OnClickListenerImpl mPageOnBackClickAndroidViewViewOnClickListener;

    public FragmentFavorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing: 0x2 alone satisfies the 0x3 mask.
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
        // Same variable ids as the other bindings: 20 is page and 26 is viewModel; anything else
        // returns false.
        if (20 == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.favor.FavorListFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.obtanix.cloudlabelprinting.module.favor.FavorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.favor.FavorListFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obtanix.cloudlabelprinting.module.favor.FavorViewModel ViewModel) {
        // No dirty bit and no rebind, since nothing in the layout reads the view model.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a setter that runs mid-pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.obtanix.cloudlabelprinting.module.favor.FavorListFragment page = mPage;
        OnClickListenerImpl pageOnBackClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 means page or invalidate-all. Example: after setPage(null) the flags are 0x1,
        // the page check fails, and the back text receives null, which removes its click handler.
        if ((dirtyFlags & 0x3L) != 0) {



                if (page != null) {
                    // read page::onBackClick
                    pageOnBackClickAndroidViewViewOnClickListener = (mPageOnBackClickAndroidViewViewOnClickListener == null) ? (mPageOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnBackClickAndroidViewViewOnClickListener;
                    pageOnBackClickAndroidViewViewOnClickListener = pageOnBackClickAndroidViewViewOnClickListener.setValue(page);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever the mask matches, even when the listener is null, so a cleared page
            // also clears the handler.
            ViewClickBinder.bindClick(this.mboundView1, pageOnBackClickAndroidViewViewOnClickListener, null);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FavorListFragment value;
        public OnClickListenerImpl setValue(FavorListFragment value) {
            this.value = value;
            // Returning null for a null fragment keeps bindClick from attaching a listener whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Maps the inflated views into fields, keeps a word of dirty flags, and on each rebind points the
 * text view in slot 1 at a click listener that forwards to the page. setPage sets flag 0x1 and
 * invalidateAll sets 0x2, and both request a rebind. executeBindings takes and clears the flags
 * under the lock, then reapplies the listener when either bit was set. Nothing observable is
 * watched, so no field change ever triggers a rebind.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.template.TemplateTabFragment;

import adapter.ViewClickBinder;

/**
 * The Mine button (binding_1) calls page.openMine; the view model is only stored.
 */
public class FragmentTemplateTabBindingImpl extends FragmentTemplateTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions go to fixed slots in the bindings array: 2 and 3,
        // after the root (0) and the text view (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvLeftNav, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private OnClickListenerImpl mPageOpenMineAndroidViewViewOnClickListener;

    public FragmentTemplateTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 4 slots, which matches the indices the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first rebind even if setPage is never called; the listener is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because executeBindings tests both bits
                // together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed, including the all-ones start value that
            // invalidateAll replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id that setPage notifies with and 26 the view model's; any other id reports
        // false, so the caller knows it was not taken.
        if (20 == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.template.TemplateTabFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.obtanix.cloudlabelprinting.module.template.TemplateTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.template.TemplateTabFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Marking under the lock stops a concurrent executeBindings from clearing the flag
            // before it is seen.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that page changed, then schedules the rebind that swaps the
        // click target.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obtanix.cloudlabelprinting.module.template.TemplateTabViewModel ViewModel) {
        // Sets no flag and requests no rebind, so nothing on screen changes.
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
            // Reads and clears in one locked step, so flags set while binding schedule another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtanix.cloudlabelprinting.module.template.TemplateTabFragment page = mPage;
        OnClickListenerImpl pageOpenMineAndroidViewViewOnClickListener = null;

        // 0x3 covers a page change (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With page null the listener stays null and bindClick below receives null.
                if (page != null) {
                    // read page::openMine
                    pageOpenMineAndroidViewViewOnClickListener = (mPageOpenMineAndroidViewViewOnClickListener == null) ? (mPageOpenMineAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOpenMineAndroidViewViewOnClickListener;
                    // One listener object is reused across rebinds and only its target changes;
                    // setValue returns that same object for a non-null page.
                    pageOpenMineAndroidViewViewOnClickListener = pageOpenMineAndroidViewViewOnClickListener.setValue(page);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass that read page, so the view's listener always follows the latest
            // page or null.
            ViewClickBinder.bindClick(this.mboundView1, pageOpenMineAndroidViewViewOnClickListener, null);
        }
    }

    /**
     * Holds the page last bound, so a click always reaches that page.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TemplateTabFragment value;
        public OnClickListenerImpl setValue(TemplateTabFragment value) {
            this.value = value;
            // Returns null for a null page, which tells executeBindings to bind no listener at
            // all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after setValue got a non-null page, so value is set
            // whenever a click arrives here.
            this.value.openMine(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}

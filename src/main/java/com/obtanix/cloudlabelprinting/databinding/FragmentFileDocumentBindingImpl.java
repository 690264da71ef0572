/*
 * Carries out the file-document layout's bindings, whose one dynamic binding routes clicks on a
 * TextView to the page's onBackClick. The constructor maps the views into a five-slot array and
 * calls invalidateAll so that a first binding pass is queued. setPage sets a dirty bit and
 * requests a rebind. executeBindings reads and clears the dirty bits, then installs or removes the
 * click listener. The dirty bits are shared between threads and are guarded by synchronized(this).
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.more.FileDocumentFragment;

import adapter.ViewClickBinder;

public class FragmentFileDocumentBindingImpl extends FragmentFileDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // These entries put the id'd views at indexes 2 to 4 of the bindings array, which the
        // constructor hands to the superclass. Indexes 0 and 1, the root and the TextView, are not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 2);
        sViewsWithIds.put(R.id.appPageStateContainer, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private OnClickListenerImpl mPageOnBackClickAndroidViewViewOnClickListener;

    public FragmentFileDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the bindings array length, indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFileDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The root is tagged so that a later bind on the same view can locate this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 alone still passes the 0x3 test in executeBindings, so the first
                // pass runs even with no page and binds a null listener.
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
        // Id 20 is the one this class uses for page, the same id that setPage notifies. Any other
        // id returns false, so callers know the variable was not taken.
        if (20 == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.more.FileDocumentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.more.FileDocumentFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The bit is ORed in, so bits still pending from earlier are kept until the next
            // executeBindings.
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
            // The flags are copied and cleared under the lock, so a setPage during the pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtanix.cloudlabelprinting.module.more.FileDocumentFragment page = mPage;
        OnClickListenerImpl pageOnBackClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null page the listener stays null, so bindClick receives null for the
                // TextView.
                if (page != null) {
                    // read page::onBackClick
                    pageOnBackClickAndroidViewViewOnClickListener = (mPageOnBackClickAndroidViewViewOnClickListener == null) ? (mPageOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnBackClickAndroidViewViewOnClickListener;
                    // One listener instance is reused across passes; setValue returns it, or null
                    // when given null.
                    pageOnBackClickAndroidViewViewOnClickListener = pageOnBackClickAndroidViewViewOnClickListener.setValue(page);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewClickBinder.bindClick(this.mboundView1, pageOnBackClickAndroidViewViewOnClickListener, null);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FileDocumentFragment value;
        public OnClickListenerImpl setValue(FileDocumentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever page setValue stored last.
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}

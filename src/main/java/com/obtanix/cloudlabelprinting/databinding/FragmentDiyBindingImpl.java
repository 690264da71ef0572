/*
 * Connects the DIY editing layout to its page. The constructor maps four views: the root frame,
 * the save text in slot 1, the sticker view in slot 2 and the photo image in slot 3. It then marks
 * everything dirty, so the first executeBindings pass attaches a listener to the save text that
 * forwards to page.onSaveClick. setPage raises bit 0x1 and requests a rebind, while setViewModel
 * never raises a bit, so swapping the view model alone schedules no pass. The dirty flags are
 * shared state, read and cleared under the instance lock.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.diy.DiyFragment;
import com.obtanix.cloudlabelprinting.module.diy.DiyViewModel;
import com.xiaopo.flying.sticker.StickerView;

import adapter.ViewClickBinder;

/**
 * Binds the page's save handler to the save button; the view model is only stored.
 */
public class FragmentDiyBindingImpl extends FragmentDiyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The sticker and photo views carry no bindings, so they are found by id and put into
        // slots 2 and 3 of the bindings array; slots 0 and 1 are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stickView, 2);
        sViewsWithIds.put(R.id.photoView, 3);
    }

    /**
     * Created on first use and reused on every later pass; only the fragment it forwards to is
     * replaced.
     */
    private  OnClickListenerImpl mPageOnSaveClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flag: 0x1 page, 0x2 invalidate all
    private  long mDirtyFlags = -1L;

    public FragmentDiyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total number of views mapped, so it must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDiyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (StickerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout put on the view, leaving the tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with every flag set makes the first pass bind the save text even if setPage is
        // never called.
        invalidateAll();
    }

    /**
     * setValue returns null for a null fragment. bindClick then receives no listener, rather than
     * one whose onClick would dereference null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DiyFragment value;
        public OnClickListenerImpl setValue(DiyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this runs, because only a non-null setValue result is
            // ever bound to a view.
            this.value.onSaveClick(arg0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x2 alone already selects every binding in
                // executeBindings.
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
        // 20 and 26 are the variable ids for page and viewModel, the same in every binding of this
        // package. An unknown id returns false so the caller knows the variable does not belong to
        // this layout.
        if (20 == variableId) {
            setPage((DiyFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((DiyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable DiyFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * No dirty bit and no rebind, because this layout reads nothing from the view model.
     */
    public void setViewModel(@Nullable DiyViewModel ViewModel) {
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiyFragment page = mPage;
        OnClickListenerImpl pageOnSaveClick = null;

        if ((dirtyFlags & 0x3L) != 0 && page != null) {
            if (mPageOnSaveClickAndroidViewViewOnClickListener == null) {
                mPageOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            pageOnSaveClick = mPageOnSaveClickAndroidViewViewOnClickListener.setValue(page);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindClick(this.mboundView1, pageOnSaveClick, null);
        }
    }
}

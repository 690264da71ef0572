/*
 * Binds the web layout to its page object. setPage sets a dirty bit and requests a rebind, and
 * executeBindings then attaches two click listeners. These forward taps on the back text and the
 * round button to the page's onClickBack and onOpenUrlClick. No observable fields are registered,
 * so only a new page or a full invalidation triggers a rebind. The EditText and the ad container
 * are only exposed as view fields and get no bindings here.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.more.WebFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import adapter.ViewClickBinder;

public class FragmentWebBindingImpl extends FragmentWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-mapped views with no binding expressions: et_net goes to slot 3 and adContainer to slot
     * 4; slots 0 to 2 come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView backView;
    @NonNull
    private final QMUIRoundButton openWebButton;
    /**
     * Created on the first pass that has a page and reused afterwards.
     */
    private BackClickListener backClickListener;
    private OpenWebClickListener openWebClickListener;
    /**
     * Bit 0x1 marks a new page and bit 0x2 a full invalidation; executeBindings checks both
     * through mask 0x3.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.et_net, 3);
        FragmentWebBindingImpl.sViewsWithIds.put(R.id.adContainer, 4);
    }

    public FragmentWebBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, FragmentWebBindingImpl.sIncludes, FragmentWebBindingImpl.sViewsWithIds));
    }

    private FragmentWebBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 0 because this layout observes no fields.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (EditText) bindings[3]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        (this.backView = (TextView) bindings[1]).setTag(null);
        (this.openWebButton = (QMUIRoundButton) bindings[2]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setPage(@Nullable final WebFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            this.setPage((WebFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and cleared under the lock, so a setPage during binding schedules a new
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WebFragment mPage = this.mPage;
        OpenWebClickListener pageOnOpenUrlClickCallback = null;
        BackClickListener pageOnBackClickCallback = null;
        // Example: after setPage(null) the flags are 0x1, so this block is skipped and the next
        // block passes null listeners to bindClick.
        if ((dirtyFlags & 0x3L) != 0x0L && mPage != null) {
            if (this.backClickListener == null) {
                pageOnBackClickCallback = (this.backClickListener = new BackClickListener());
            } else {
                pageOnBackClickCallback = this.backClickListener;
            }
            // setValue returns the same listener for a non-null page, so reused instances just
            // swap their page.
            pageOnBackClickCallback = pageOnBackClickCallback.setValue(mPage);
            if (this.openWebClickListener == null) {
                pageOnOpenUrlClickCallback = (this.openWebClickListener = new OpenWebClickListener());
            } else {
                pageOnOpenUrlClickCallback = this.openWebClickListener;
            }
            pageOnOpenUrlClickCallback = pageOnOpenUrlClickCallback.setValue(mPage);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ViewClickBinder.bindClick(this.backView, pageOnBackClickCallback, null);
            ViewClickBinder.bindClick(this.openWebButton, pageOnOpenUrlClickCallback, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which the 0x3 mask covers, so every binding runs again.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Forwards the button tap to the page's onOpenUrlClick; setValue returns null when given no
     * page.
     */
    public static class OpenWebClickListener implements View.OnClickListener
    {
        private WebFragment value;

        @Override
        public void onClick(final View arg0) {
            this.value.onOpenUrlClick(arg0);
        }

        public OpenWebClickListener setValue(final WebFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Forwards the backView tap to the page's onClickBack, with the same null rule in setValue.
     */
    public static class BackClickListener implements View.OnClickListener
    {
        private WebFragment value;

        @Override
        public void onClick(final View arg0) {
            this.value.onClickBack(arg0);
        }

        public BackClickListener setValue(final WebFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
}

/*
 * Binds the VIP purchase layout to a page object and a view model. Setters and observed-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those
 * bits and updates only the views whose inputs changed. The view model supplies three observed
 * sources: the selected good, the list of enabled pay channels and the chosen pay channel. These
 * drive the price text, the visibility of the WEPAY row and the selected or unselected pay icons.
 * Taps on the two pay rows come back through _internalCallbackOnClick, while back and pay taps go
 * to the page through two reusable listener objects.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CornerRadiusAdapter;

import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.welsalia.common.data.bean.PayChannel;
import com.welsalia.common.data.bindingadapter.GoodInfoBindingAdapter;
import com.welsalia.common.module.mine.vip.AhzyVipViewModel;
import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment;
import com.obtanix.cloudlabelprinting.module.mine.vip.VipViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import adapter.ViewClickBinder;

import callback.ClickCallbackImpl;

/**
 * Implements ClickCallback so the two ClickCallbackImpl instances created in the constructor can
 * route taps on the pay rows back here by source id.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding implements ClickCallbackImpl.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to their slots (8 to 14) in the mapped
     * bindings array; slots 0 to 7 are filled from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created with source id 2, so a tap on the ALIPAY row reaches case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener alipayCallback;
    @NonNull
    private final ImageView alipayIcon;
    @NonNull
    private final QMUIRoundFrameLayout alipayLayout;
    /**
     * Created with source id 1, so a tap on the WEPAY row reaches case 1 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener wepayCallback;
    @NonNull
    private final LinearLayout payButtonLayout;
    @NonNull
    private final QMUIRoundFrameLayout wepayLayout;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView wepayIcon;
    /**
     * Created lazily in executeBindings and reused on later passes; setValue only swaps in the
     * current page.
     */
    private BackClickListener backClickListener;
    private PayClickListener payClickListener;
    /**
     * Bits: 0x1 selected good changed, 0x2 enabled channel list changed, 0x4 chosen channel
     * changed, 0x8 page set, 0x10 view model set, 0x20 full invalidation. Setters, observers and
     * executeBindings access it under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.cl_top, 8);
        FragmentVipBindingImpl.sViewsWithIds.put(R.id.priceRecyclerView, 9);
        FragmentVipBindingImpl.sViewsWithIds.put(R.id.payLayout, 10);
        FragmentVipBindingImpl.sViewsWithIds.put(R.id.tv_per, 11);
        FragmentVipBindingImpl.sViewsWithIds.put(R.id.tv_vip_desc, 12);
        FragmentVipBindingImpl.sViewsWithIds.put(R.id.protocol, 13);
        FragmentVipBindingImpl.sViewsWithIds.put(R.id.reCheckVip, 14);
    }

    public FragmentVipBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Fifteen slots: the tagged views 0 to 7 plus the seven id-mapped views 8 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, FragmentVipBindingImpl.sIncludes, FragmentVipBindingImpl.sViewsWithIds));
    }

    private FragmentVipBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 3 as the local field count, one slot each for the selected good, the enabled
        // channel list and the chosen channel that executeBindings registers. The cast array
        // entries become the base class's view fields.
        super(bindingComponent, root, 3, (RelativeLayout) bindings[8], (ImageView) bindings[1], (LinearLayout) bindings[10], (RecyclerView) bindings[9], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[12]);
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.ivNavBack.setTag(null);
        (this.rootLayout = (FrameLayout) bindings[0]).setTag(null);
        (this.wepayLayout = (QMUIRoundFrameLayout) bindings[2]).setTag(null);
        (this.wepayIcon = (ImageView) bindings[3]).setTag(null);
        this.alipayLayout = (QMUIRoundFrameLayout) bindings[4];
        this.alipayLayout.setTag(null);
        this.alipayIcon = (ImageView) bindings[5];
        this.alipayIcon.setTag(null);
        (this.payButtonLayout = (LinearLayout) bindings[6]).setTag(null);
        this.tvPrice.setTag(null);
        this.setRootTag(root);
        this.alipayCallback = new ClickCallbackImpl(this, 2);
        this.wepayCallback = new ClickCallbackImpl(this, 1);
        // Sets the full-invalidation bit so the first pass binds every view.
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable final VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of every view-model mask (0x31, 0x32, 0x34) in executeBindings. A new
            // view model therefore re-reads all three sources and re-registers observers on them.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable final VipFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            this.setPage((VipFragment) variable);
        } else if (26 == variableId) {
            this.setViewModel((VipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the registration slot used in executeBindings: 0 selected good, 1
        // enabled channel list, 2 chosen channel. A true result asks the base class to rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelOSelectGood((MutableLiveData<GoodInfoWrap>) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelOPayChannelEnableList((ObservableArrayList<PayChannel>) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelOPayChannel((MutableLiveData<PayChannel>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelOSelectGood(final MutableLiveData<GoodInfoWrap> ViewModelOSelectGood, final int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the selected-good bit; any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOPayChannelEnableList(final ObservableArrayList<PayChannel> ViewModelOPayChannelEnableList, final int fieldId) {
        // Same rule as above, setting bit 0x2 so the WEPAY row visibility is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOPayChannel(final MutableLiveData<PayChannel> ViewModelOPayChannel, final int fieldId) {
        // Sets bit 0x4, which drives only the two pay icons.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VipFragment mPage = this.mPage;
        final AhzyVipViewModel mViewModel = this.mViewModel;
        GoodInfo viewModelOSelectGoodValueGoodInfo = null;
        GoodInfoWrap viewModelOSelectGoodValue = null;
        LiveData<GoodInfoWrap> viewModelOSelectGood = null;
        BackClickListener backListener = null;
        PayClickListener payListener = null;
        ObservableArrayList<PayChannel> viewModelOPayChannelEnableList = null;
        LiveData<PayChannel> viewModelOPayChannel = null;
        PayChannel viewModelOPayChannelValue = null;
        boolean viewModelOPayChannelEnableListContainsWepay = false;
        Drawable wepayIconDrawable = null;
        Drawable alipayIconDrawable = null;
        int viewModelOPayChannelValueEqualsWepay = 0;
        int viewModelOPayChannelValueEqualsAlipay = 0;
        // Example: a change in the chosen channel alone gives flags 0x4. Here 0x37 & 0x4 passes,
        // the 0x31 and 0x32 checks fail, and only the 0x34 block runs, so only the icons update.
        if ((dirtyFlags & 0x37L) != 0x0L) {
            if ((dirtyFlags & 0x31L) != 0x0L) {
                if (mViewModel != null) {
                    viewModelOSelectGood = mViewModel.getOSelectGood();
                }
                // Registering on every pass moves the observer to the current LiveData, or drops
                // it when there is no view model.
                this.updateLiveDataRegistration(0, viewModelOSelectGood);
                if (viewModelOSelectGood != null) {
                    viewModelOSelectGoodValue = viewModelOSelectGood.getValue();
                }
                // With no view model, no LiveData or no value yet, the GoodInfo stays null and
                // bindPrice receives null.
                if (viewModelOSelectGoodValue != null) {
                    viewModelOSelectGoodValueGoodInfo = viewModelOSelectGoodValue.getGoodInfo();
                }
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                if (mViewModel != null) {
                    viewModelOPayChannelEnableList = mViewModel.getOPayChannelEnableList();
                }
                this.updateRegistration(1, viewModelOPayChannelEnableList);
                if (viewModelOPayChannelEnableList != null) {
                    // WEPAY row visibility depends only on list membership; a missing list leaves
                    // the flag false.
                    viewModelOPayChannelEnableListContainsWepay = viewModelOPayChannelEnableList.contains(PayChannel.WEPAY);
                }
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                if (mViewModel != null) {
                    viewModelOPayChannel = mViewModel.getOPayChannel();
                }
                this.updateLiveDataRegistration(2, viewModelOPayChannel);
                if (viewModelOPayChannel != null) {
                    viewModelOPayChannelValue = viewModelOPayChannel.getValue();
                }
                // A null chosen channel matches neither constant, so both icons get pay_unselect.
                viewModelOPayChannelValueEqualsAlipay = ((viewModelOPayChannelValue == PayChannel.ALIPAY) ? 1 : 0);
                viewModelOPayChannelValueEqualsWepay = ((viewModelOPayChannelValue == PayChannel.WEPAY) ? 1 : 0);
                if ((dirtyFlags & 0x34L) != 0x0L) {
                    dirtyFlags |= ((viewModelOPayChannelValueEqualsAlipay != 0) ? 512 : 256);
                }
                if ((dirtyFlags & 0x34L) != 0x0L) {
                    dirtyFlags |= ((viewModelOPayChannelValueEqualsWepay != 0) ? 128 : 64);
                }
                alipayIconDrawable = (viewModelOPayChannelValueEqualsAlipay != 0) ? AppCompatResources.getDrawable(this.alipayIcon.getContext(), R.drawable.pay_selected) : AppCompatResources.getDrawable(this.alipayIcon.getContext(), R.drawable.pay_unselect);
                wepayIconDrawable = (viewModelOPayChannelValueEqualsWepay != 0) ? AppCompatResources.getDrawable(this.wepayIcon.getContext(), R.drawable.pay_selected) : AppCompatResources.getDrawable(this.wepayIcon.getContext(), R.drawable.pay_unselect);
            }
        }
        // Listeners are built only when a page exists. With a null page both locals stay null and
        // null listeners are passed to bindClick.
        if ((dirtyFlags & 0x28L) != 0x0L && mPage != null) {
            if (this.backClickListener == null) {
                backListener = (this.backClickListener = new BackClickListener());
            }
            else {
                backListener = this.backClickListener;
            }
            // setValue returns this for a non-null page, so the same listener instance serves
            // every pass.
            backListener = backListener.setValue(mPage);
            if (this.payClickListener == null) {
                payListener = (this.payClickListener = new PayClickListener());
            }
            else {
                payListener = this.payClickListener;
            }
            payListener = payListener.setValue(mPage);
        }
        if ((dirtyFlags & 0x28L) != 0x0L) {
            ViewClickBinder.bindClick(this.ivNavBack, backListener, null);
            ViewClickBinder.bindClick(this.payButtonLayout, payListener, null);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            ViewClickBinder.bindVisible(this.wepayLayout, viewModelOPayChannelEnableListContainsWepay, null, null, null);
        }
        // These bindings have constant inputs, so they run only on full invalidation (0x20), such
        // as the first pass after construction.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            ViewClickBinder.bindClick(this.wepayLayout, this.wepayCallback, null);
            ViewClickBinder.bindClick(this.alipayLayout, this.alipayCallback, null);
            CornerRadiusAdapter.setCornerRadius(this.payButtonLayout, 26.0f);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.wepayIcon, wepayIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.alipayIcon, alipayIconDrawable);
        }
        // Runs when the selected good or the view model changes.
        if ((dirtyFlags & 0x31L) != 0x0L) {
            GoodInfoBindingAdapter.bindPrice(this.tvPrice, viewModelOSelectGoodValueGoodInfo, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                final AhzyVipViewModel mViewModel = this.mViewModel;
                boolean variableViewModelIfNotNull = mViewModel != null;
                if (variableViewModelIfNotNull) {
                    mViewModel.selectPayChannel(PayChannel.WEPAY);
                    break;
                }
                break;
            }
            case 2: {
                final AhzyVipViewModel mViewModel = this.mViewModel;
                boolean variableViewModelIfNotNull = mViewModel != null;
                if (variableViewModelIfNotNull) {
                    mViewModel.selectPayChannel(PayChannel.ALIPAY);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-invalidation bit, counts as pending.
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Because 0x20 is in every mask executeBindings
            // checks, this alone forces all views to rebind.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    /**
     * Forwards the pay-button tap to the page's onClickPay; one instance held by the binding
     * serves all passes.
     */
    public static class PayClickListener implements View.OnClickListener
    {
        private VipFragment value;

        @Override
        public void onClick(final View arg0) {
            this.value.onClickPay(arg0);
        }

        public PayClickListener setValue(final VipFragment value) {
            this.value = value;
            // Returns null for a null page, so the caller gets no listener when there is no page.
            return (value == null) ? null : this;
        }
    }

    /**
     * Forwards the ivNavBack tap to the page's onClickBack, with the same null rule in setValue.
     */
    public static class BackClickListener implements View.OnClickListener
    {
        private VipFragment value;

        @Override
        public void onClick(final View arg0) {
            this.value.onClickBack(arg0);
        }

        public BackClickListener setValue(final VipFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
}

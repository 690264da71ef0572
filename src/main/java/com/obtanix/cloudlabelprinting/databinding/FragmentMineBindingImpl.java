/*
 * Binds one layout's views to a page object and a view model. The constructor maps the view tree
 * into fields, and each input records a bit in a dirty-flag word. The page or view model can be
 * set, or one of three observed LiveData values can change: the update-needed flag, the expiry
 * date or the current user. Any of these sets its bit and requests a rebind. executeBindings
 * snapshots and clears the bits, recomputes only the view state those bits cover, and derives
 * extra local bits to choose texts, colours and visibility. Eight small listener classes forward
 * clicks to the page and are reused across passes.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welsalia.common.data.bean.User;
import com.welsalia.common.util.AdEventListener;
import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.mine.MineFragment;
import com.obtanix.cloudlabelprinting.module.mine.MineViewModel;

import app.binding.styles.ViewBindingAdapters;
import adapter.ViewClickBinder;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression of
     * their own; they get slots 19 to 22, after the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot number must match the index read back from bindings in the constructor,
        // for example slot 19 is passed to the superclass as the fourth view.
        sViewsWithIds.put(R.id.cl_top, 19);
        sViewsWithIds.put(R.id.iv_mid_bg, 20);
        sViewsWithIds.put(R.id.tv_version, 21);
        sViewsWithIds.put(R.id.adContainer, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flRoot;
    /**
     * Views held only by this class, not by the superclass; each is filled from a fixed slot in
     * the constructor and never reassigned.
     */
    @NonNull
    private final android.widget.TextView tvExpireDate;
    @NonNull
    private final android.widget.ImageView ivVipBadge;
    @NonNull
    private final android.widget.LinearLayout llFeedback;
    @NonNull
    private final android.widget.LinearLayout llContact;
    @NonNull
    private final android.widget.LinearLayout llPrivacy;
    @NonNull
    private final android.widget.LinearLayout llAccountSetting;
    @NonNull
    private final android.widget.LinearLayout llUpdate;
    @NonNull
    private final android.widget.TextView tvUpdateStatus;
    @NonNull
    private final android.widget.TextView tvVip;
    // listeners
    private com.obtanix.cloudlabelprinting.databinding.FragmentMineBindingImpl.OnClickListenerImpl5 accountSettingClickListener;
    /**
     * Cached listener instances, created lazily in executeBindings and rebound to the current page
     * each pass, so a page change does not allocate new listeners.
     */
    private com.obtanix.cloudlabelprinting.databinding.FragmentMineBindingImpl.OnClickListenerImpl privacyClickListener;
    private com.obtanix.cloudlabelprinting.databinding.FragmentMineBindingImpl.OnClickListenerImpl1 vipClickListener;
    private com.obtanix.cloudlabelprinting.databinding.FragmentMineBindingImpl.OnClickListenerImpl2 loginClickListener;
    private com.obtanix.cloudlabelprinting.databinding.FragmentMineBindingImpl.OnClickListenerImpl4 backClickListener;
    private com.obtanix.cloudlabelprinting.databinding.FragmentMineBindingImpl.OnClickListenerImpl7 updateClickListener;
    private com.obtanix.cloudlabelprinting.databinding.FragmentMineBindingImpl.OnClickListenerImpl3 contactClickListener;
    private com.obtanix.cloudlabelprinting.databinding.FragmentMineBindingImpl.OnClickListenerImpl6 feedbackClickListener;

    /**
     * Asks mapBindings for an array of 23 slots (indices 0 to 22), matching the highest slot 22
     * registered in sViewsWithIds.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor receives the mapped array, so every cast below depends on the
        // slot layout chosen by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the superclass is the number of observed local fields, matching the
        // registration slots 0, 1 and 2 used for the three LiveData values.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing each tag after the view is taken from bindings leaves the views without
        // leftover binding tags; the root is tagged separately by setRootTag.
        this.clLoginLogout.setTag(null);
        this.clPri.setTag(null);
        this.ivHead.setTag(null);
        this.ivNavBack.setTag(null);
        this.llTag.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.tvExpireDate = (android.widget.TextView) bindings[11];
        this.tvExpireDate.setTag(null);
        this.ivVipBadge = (android.widget.ImageView) bindings[12];
        this.ivVipBadge.setTag(null);
        this.llFeedback = (android.widget.LinearLayout) bindings[13];
        this.llFeedback.setTag(null);
        this.llContact = (android.widget.LinearLayout) bindings[14];
        this.llContact.setTag(null);
        this.llPrivacy = (android.widget.LinearLayout) bindings[15];
        this.llPrivacy.setTag(null);
        this.llAccountSetting = (android.widget.LinearLayout) bindings[16];
        this.llAccountSetting.setTag(null);
        this.llUpdate = (android.widget.LinearLayout) bindings[17];
        this.llUpdate.setTag(null);
        this.tvUpdateStatus = (android.widget.TextView) bindings[18];
        this.tvUpdateStatus.setTag(null);
        this.tvVip = (android.widget.TextView) bindings[9];
        this.tvVip.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLogin.setTag(null);
        this.tvTips.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first rebind sees every view; it also
        // overwrites the all-ones initial value of mDirtyFlags with just the full-rebind bit.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, the full-rebind bit; every mask tested in executeBindings includes it,
     * so one pass refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any pending partial bits are replaced by the
                // full-rebind bit, which covers them all.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including bits from LiveData changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 20 goes to setPage, 26 to setViewModel, and any
     * other id returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.mine.MineFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.obtanix.cloudlabelprinting.module.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8; executeBindings tests it with mask 0x28 to rebuild all click listeners
     * against the new page.
     */
    @Override
    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.mine.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The flag is set before notifying and requesting a rebind, so the rebind that follows
        // already sees the page as changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10, which falls inside the masks 0x31, 0x32 and 0x34, so a new view model
     * re-reads and re-registers all three LiveData values.
     */
    @Override
    public void setViewModel(@Nullable com.obtanix.cloudlabelprinting.module.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 update flag, 1 expiry date,
     * 2 user; unknown slots return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsNeedUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExpireDateYMD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, sets bit 0x1; returning true tells the base class to
     * schedule a rebind.
     */
    private boolean onChangeViewModelOIsNeedUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsNeedUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the expiry date, setting bit 0x2.
     */
    private boolean onChangeViewModelExpireDateYMD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpireDateYMD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the user, setting bit 0x4, which drives avatar, VIP visibility and login
     * text.
     */
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> ViewModelOUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the snapshot of bits rather than mDirtyFlags, so changes arriving mid-pass set fresh
     * bits and trigger another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock makes the snapshot atomic with respect to the
        // setters and onFieldChange.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The page and view model are read once into locals so the whole pass uses one consistent
        // pair.
        MineFragment page = mPage;
        MineViewModel viewModel = mViewModel;
        OnClickListenerImpl2 loginListener;
        OnClickListenerImpl3 contactListener;
        OnClickListenerImpl4 backListener;
        OnClickListenerImpl6 feedbackListener;
        OnClickListenerImpl1 vipListener;
        OnClickListenerImpl7 updateListener;
        OnClickListenerImpl5 accountSettingListener;
        OnClickListenerImpl privacyListener;

        // Mask 0x28 is page changed or full rebind; with no page every listener stays null, and
        // bindClick then receives null for each view.
        if ((dirtyFlags & 0x28L) != 0 && page != null) {
            if (privacyClickListener == null) {
                privacyClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself, or null when given null; the page was checked
            // non-null here, so a live listener is returned.
            privacyListener = privacyClickListener.setValue(page);
            if (vipClickListener == null) {
                vipClickListener = new OnClickListenerImpl1();
            }
            vipListener = vipClickListener.setValue(page);
            if (loginClickListener == null) {
                loginClickListener = new OnClickListenerImpl2();
            }
            loginListener = loginClickListener.setValue(page);
            if (contactClickListener == null) {
                contactClickListener = new OnClickListenerImpl3();
            }
            contactListener = contactClickListener.setValue(page);
            if (backClickListener == null) {
                backClickListener = new OnClickListenerImpl4();
            }
            backListener = backClickListener.setValue(page);
            if (accountSettingClickListener == null) {
                accountSettingClickListener = new OnClickListenerImpl5();
            }
            accountSettingListener = accountSettingClickListener.setValue(page);
            if (feedbackClickListener == null) {
                feedbackClickListener = new OnClickListenerImpl6();
            }
            feedbackListener = feedbackClickListener.setValue(page);
            if (updateClickListener == null) {
                updateClickListener = new OnClickListenerImpl7();
            }
            updateListener = updateClickListener.setValue(page);
        } else {
            updateListener = null;
            feedbackListener = null;
            privacyListener = null;
            vipListener = null;
            loginListener = null;
            contactListener = null;
            backListener = null;
            accountSettingListener = null;
        }

        boolean needUpdate;
        boolean userIsNull;
        User oUserGetValue;
        boolean vip;
        int updateStatusColor;
        boolean notVip;
        String expireDateText;
        LiveData<User> oUser;
        String mType;
        String avatarUrl;
        // Mask 0x37 covers the three LiveData bits, the view model bit and the full-rebind bit;
        // outside it every derived value takes its default.
        if ((dirtyFlags & 0x37L) != 0) {
            // Mask 0x31: update flag changed, view model changed or full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> oIsNeedUpdate;
                if (viewModel != null) {
                    oIsNeedUpdate = viewModel.getOIsNeedUpdate();
                } else {
                    oIsNeedUpdate = null;
                }
                // Registering slot 0 with the current LiveData (or null) ties its later changes to
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, oIsNeedUpdate);
                // safeUnbox turns a missing view model or unset value into false, so an absent
                // flag reads as no update pending.
                needUpdate = ViewDataBinding.safeUnbox(oIsNeedUpdate != null ? oIsNeedUpdate.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    // Derived local bits: 0x200 and 0x800 mean an update is pending, 0x100 and
                    // 0x400 mean none; 0x100 is what later gates reading the version text.
                    if (needUpdate) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: needUpdate true gives the red colour resource for the update-status
                // text, false gives the gray one.
                updateStatusColor = needUpdate ? ViewDataBinding.getColorFromResource(tvUpdateStatus, R.color.qmui_config_color_red) : ViewDataBinding.getColorFromResource(tvUpdateStatus, R.color.text_color_gray);
            } else {
                needUpdate = false;
                updateStatusColor = 0;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> expireDateYMD;
                if (viewModel != null) {
                    expireDateYMD = viewModel.getExpireDateYMD();
                } else {
                    expireDateYMD = null;
                }
                // Registers slot 1; a later change to the expiry date sets bit 0x2 via
                // onFieldChange.
                updateLiveDataRegistration(1, expireDateYMD);
                // The fixed prefix is joined to the LiveData's current value; with no view model
                // the joined value is null, which string concatenation writes as the letters null.
                expireDateText = "\u4f1a\u5458\u5230\u671f\u65f6\u95f4\uff1a" + (expireDateYMD != null ? expireDateYMD.getValue() : null);
            } else {
                expireDateText = null;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    oUser = viewModel.getOUser();
                } else {
                    oUser = null;
                }
                // Registers slot 2 so later user changes set bit 0x4.
                updateLiveDataRegistration(2, oUser);
                if (oUser != null) {
                    oUserGetValue = oUser.getValue();
                } else {
                    oUserGetValue = null;
                }
                userIsNull = oUserGetValue == null;
                if ((dirtyFlags & 0x34L) != 0) {
                    // Derived bit 0x80 marks no user and 0x40 marks a user present; 0x40 later
                    // enables the nickname lookup.
                    if (userIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // With no user the fields default to no type, no avatar and not VIP, so the
                // non-VIP views are the ones shown.
                if (oUserGetValue != null) {
                    mType = oUserGetValue.getMType();
                    vip = oUserGetValue.getMStatus();
                    avatarUrl = oUserGetValue.getAvatarUrl();
                } else {
                    mType = null;
                    vip = false;
                    avatarUrl = null;
                }
                notVip = !vip;
            } else {
                vip = false;
                notVip = false;
                avatarUrl = null;
                mType = null;
                oUser = null;
                userIsNull = false;
                oUserGetValue = null;
            }
        } else {
            vip = false;
            notVip = false;
            avatarUrl = null;
            mType = null;
            needUpdate = false;
            oUser = null;
            userIsNull = false;
            oUserGetValue = null;
            updateStatusColor = 0;
            expireDateText = null;
        }

        String versionText;
        boolean nickNameIsNull;
        String nickName;
        // 0x100: no update pending, 0x40: a user is logged in
        if ((dirtyFlags & 0x140L) != 0) {
            // The version text is fetched only when bit 0x100 says no update is pending, because a
            // pending update shows a fixed message instead; example: needUpdate false sets 0x100,
            // so the view model's version text is used.
            versionText = (dirtyFlags & 0x100L) != 0 && viewModel != null ? viewModel.getVersionText() : null;
            // Runs only when bit 0x40 was set above, meaning a user value exists this pass.
            if ((dirtyFlags & 0x40L) != 0) {
                // Falls back to the LiveData already read when no view model is set, then
                // re-registers slot 2 with it.
                LiveData<User> user = viewModel != null ? viewModel.getOUser() : oUser;
                updateLiveDataRegistration(2, user);
                if (user != null) {
                    oUserGetValue = user.getValue();
                }
                if (oUserGetValue != null) {
                    nickName = oUserGetValue.getNickName();
                } else {
                    nickName = null;
                }
                nickNameIsNull = nickName == null;
                if ((dirtyFlags & 0x40L) != 0) {
                    // Derived bit 0x2000 means the user has no nickname, 0x1000 means one exists;
                    // 0x2000 gates the username lookup below.
                    if (nickNameIsNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                nickName = null;
                nickNameIsNull = false;
            }
        } else {
            nickName = null;
            versionText = null;
            nickNameIsNull = false;
        }

        // The update-status text and colour are rewritten only under mask 0x31, the same condition
        // under which needUpdate and the colour were computed.
        boolean updateStatusChanged = (dirtyFlags & 0x31L) != 0;
        String updateStatusText;
        if (updateStatusChanged) {
            // Example: needUpdate true shows the fixed update message; false shows versionText,
            // which was fetched because 0x100 was set.
            updateStatusText = needUpdate ? "\u5e94\u7528\u6709\u66f4\u65b0" : versionText;
        } else {
            updateStatusText = null;
        }
        // falls back to the username when the user has no nickname
        String username = (dirtyFlags & 0x2000L) != 0 && oUserGetValue != null ? oUserGetValue.getUsername() : null;
        // Without bit 0x40 there is no user this pass, so the nickname is forced to null.
        if ((dirtyFlags & 0x40L) != 0) {
            if (nickNameIsNull) {
                nickName = username;
            }
        } else {
            nickName = null;
        }
        // Mask 0x34 is the condition under which the user-derived locals were computed, so views
        // depending on them are written only then.
        boolean userChanged = (dirtyFlags & 0x34L) != 0;
        String loginText;
        if (userChanged) {
            // Example: no user gives the fixed login prompt; a user with nickname null and
            // username set gives the username.
            loginText = userIsNull ? "\u7acb\u5373\u767b\u5f55" : nickName;
        } else {
            loginText = null;
        }

        // Bit 0x20 is set only by invalidateAll, so account-related visibility is read from the
        // shared AdEventListener instance on a full rebind only, not on later partial rebinds.
        if ((dirtyFlags & 0x20L) != 0) {
            AdEventListener adEventListener = AdEventListener.INSTANCE;
            // The same shouldHideAccount result hides or shows the login area, its companion area
            // and the account-setting row together.
            ViewClickBinder.bindVisible(this.clLoginLogout, !adEventListener.shouldHideAccount(), null, null, null);
            ViewClickBinder.bindVisible(this.clPri, !adEventListener.shouldHideAccount(), null, null, null);
            ViewClickBinder.bindVisible(this.llAccountSetting, !adEventListener.shouldHideAccount(), null, null, null);
        }

        if (userChanged) {
            // Loads the avatar URL into the head image, with the bundled head drawable as the
            // fallback image.
            ViewBindingAdapters.loadImageUrl(this.ivHead, avatarUrl, AppCompatResources.getDrawable(this.ivHead.getContext(), R.drawable.me_head_big));
            // VIP status splits visibility: llTag, tvVip and tvDesc show for non-VIP users, while
            // tvExpireDate, ivVipBadge and tvTips show for VIP users.
            ViewClickBinder.bindVisible(this.llTag, notVip, null, null, null);
            ViewClickBinder.bindVisible(this.tvExpireDate, vip, null, null, null);
            ViewClickBinder.bindVisible(this.ivVipBadge, vip, null, null, null);
            ViewClickBinder.bindVisible(this.tvVip, notVip, null, null, null);
            ViewClickBinder.bindVisible(this.tvDesc, notVip, null, null, null);
            TextViewBindingAdapter.setText(this.tvLogin, loginText);
            ViewClickBinder.bindVisible(this.tvTips, vip, null, null, null);
            ViewBindingAdapters.setVipTypeText(this.tvType, mType);
        }
        // Same 0x28 mask as the listener setup, so views always receive the listeners built in
        // this pass or null.
        if ((dirtyFlags & 0x28L) != 0) {
            // The head image and the login text share the login listener, so tapping either one
            // reaches the page's login handler.
            ViewClickBinder.bindClick(this.ivHead, loginListener, null);
            ViewClickBinder.bindClick(this.ivNavBack, backListener, null);
            ViewClickBinder.bindClick(this.llFeedback, feedbackListener, null);
            ViewClickBinder.bindClick(this.llContact, contactListener, null);
            ViewClickBinder.bindClick(this.llPrivacy, privacyListener, null);
            ViewClickBinder.bindClick(this.llAccountSetting, accountSettingListener, null);
            ViewClickBinder.bindClick(this.llUpdate, updateListener, null);
            ViewClickBinder.bindClick(this.tvVip, vipListener, null);
            ViewClickBinder.bindClick(this.tvLogin, loginListener, null);
        }
        // Mask 0x32 matches the condition under which expireDateText was built; otherwise it is
        // null and must not be written.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpireDate, expireDateText);
        }
        if (updateStatusChanged) {
            TextViewBindingAdapter.setText(this.tvUpdateStatus, updateStatusText);
            // The colour is applied with the text, so status text and colour always come from the
            // same needUpdate value.
            this.tvUpdateStatus.setTextColor(updateStatusColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Holds the page whose back handler runs on click; setValue must give a non-null page
         * before this listener is attached to a view.
         */
        private com.obtanix.cloudlabelprinting.module.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(com.obtanix.cloudlabelprinting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Forwards clicks to the page's update handler; setValue returns null for a null page, so no
     * listener is attached then.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.mine.MineFragment value;
        public OnClickListenerImpl7 setValue(com.obtanix.cloudlabelprinting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUpdate(arg0); 
        }
    }
    /**
     * Forwards clicks on the contact row to the page's contact handler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.obtanix.cloudlabelprinting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContact(arg0); 
        }
    }
    /**
     * Forwards clicks on the feedback row to the page's feedback handler.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.mine.MineFragment value;
        public OnClickListenerImpl6 setValue(com.obtanix.cloudlabelprinting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFeedback(arg0); 
        }
    }
    /**
     * Forwards clicks on the privacy row to the page's privacy-list handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.mine.MineFragment value;
        public OnClickListenerImpl setValue(com.obtanix.cloudlabelprinting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPrivacyList(arg0); 
        }
    }
    /**
     * Forwards clicks on the VIP text to the page's VIP handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.obtanix.cloudlabelprinting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVip(arg0); 
        }
    }
    /**
     * Forwards clicks on the account-setting row to the page's account-setting handler; that row
     * may also be hidden by the full-rebind visibility rule.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(com.obtanix.cloudlabelprinting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAccountSetting(arg0); 
        }
    }
    /**
     * Forwards clicks on the head image or the login text to the page's login handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obtanix.cloudlabelprinting.module.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.obtanix.cloudlabelprinting.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLogin(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

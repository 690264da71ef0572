/*
 * Keeps the template detail views in step with the page and the view model through four dirty
 * bits. setPage, setViewModel and a favoredLiveData change each set their own bit and request a
 * rebind. executeBindings splits the work with two masks: a page change rebinds only the three
 * click listeners, and a view model or LiveData change rebinds only the selected state. The
 * LiveData is watched through local field slot 0 and registered again on every pass that touches
 * the view model.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.template.TemplateInfoFragment;

import adapter.ViewClickBinder;

/**
 * Back (binding_1), favourite (binding_2) and share (binding_3) call the page; the favourite
 * button is selected while viewModel.favoredLiveData holds true.
 */
public class FragmentTemplateInfoBindingImpl extends FragmentTemplateInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // photoView takes index 4, after the root at 0 and the three tagged views at 1 to 3, so
        // mapBindings is given a count of 5.
        sViewsWithIds.put(R.id.photoView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    /**
     * There is one cached listener per page method. Each is created on the first bind and only
     * retargeted on later binds.
     */
    private OnClickListenerImpl1 mPageOnClickFavorAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageShowShareDialogAndroidViewViewOnClickListener;

    public FragmentTemplateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the favoredLiveData observer that
        // updateLiveDataRegistration manages.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both mask 0xa and mask 0xd, so the first pass binds the listeners
                // and the selected state together.
                mDirtyFlags = 0x8L;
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
        // Ids are compared against BR constants. An unknown id returns false, and a value of the
        // wrong class throws ClassCastException.
        if (com.obtanix.cloudlabelprinting.BR.page == variableId) {
            setPage((com.obtanix.cloudlabelprinting.module.template.TemplateInfoFragment) variable);
        }
        else if (com.obtanix.cloudlabelprinting.BR.viewModel == variableId) {
            setViewModel((com.obtanix.cloudlabelprinting.module.template.viewModel.TemplateInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.obtanix.cloudlabelprinting.module.template.TemplateInfoFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new page rebinds the three listeners but leaves
            // setSelected alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.obtanix.cloudlabelprinting.BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obtanix.cloudlabelprinting.module.template.viewModel.TemplateInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so the next pass fetches the LiveData from the new view
            // model and registers it again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.obtanix.cloudlabelprinting.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavoredLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavoredLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFavoredLiveData, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Returning true makes the base class
        // request a rebind, and that rebind then sees bit 0x1.
        if (fieldId == com.obtanix.cloudlabelprinting.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so a change made during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.obtanix.cloudlabelprinting.module.template.TemplateInfoFragment page = mPage;
        com.obtanix.cloudlabelprinting.module.template.viewModel.TemplateInfoViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickFavorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageShowShareDialogAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFavoredLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFavoredLiveDataGetValue = false;

        // 0xa is 0x8 | 0x2, meaning a full invalidate or a new page. For example, after setPage
        // alone dirtyFlags is 0x2; 0x2 & 0xa is 0x2, so the listeners rebind, while 0x2 & 0xd is
        // 0, so the selected state is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null page leaves all three listeners null, and the views are then bound with
                // null listeners.
                if (page != null) {
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener;
                    pageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener.setValue(page);
                    // read page::onClickFavor
                    pageOnClickFavorAndroidViewViewOnClickListener = (mPageOnClickFavorAndroidViewViewOnClickListener == null) ? (mPageOnClickFavorAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickFavorAndroidViewViewOnClickListener;
                    pageOnClickFavorAndroidViewViewOnClickListener = pageOnClickFavorAndroidViewViewOnClickListener.setValue(page);
                    // read page::showShareDialog
                    pageShowShareDialogAndroidViewViewOnClickListener = (mPageShowShareDialogAndroidViewViewOnClickListener == null) ? (mPageShowShareDialogAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageShowShareDialogAndroidViewViewOnClickListener;
                    pageShowShareDialogAndroidViewViewOnClickListener = pageShowShareDialogAndroidViewViewOnClickListener.setValue(page);
                }
        }
        // 0xd is 0x8 | 0x4 | 0x1, meaning a full invalidate, a new view model or a favoredLiveData
        // update. An update alone gives 0x1, which matches this mask but not 0xa.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.favoredLiveData
                    viewModelFavoredLiveData = viewModel.getFavoredLiveData();
                }
                // Registering a null LiveData also drops the old observer, so a replaced or
                // removed view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelFavoredLiveData);

                // safeUnbox turns null into false, so the button is unselected when the view
                // model, its LiveData or the stored value is missing.
                androidxDatabindingViewDataBindingSafeUnboxViewModelFavoredLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelFavoredLiveData != null) ? viewModelFavoredLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewClickBinder.bindClick(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.mboundView2, pageOnClickFavorAndroidViewViewOnClickListener, null);
            ViewClickBinder.bindClick(this.mboundView3, pageShowShareDialogAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelFavoredLiveDataGetValue);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TemplateInfoFragment value;
        public OnClickListenerImpl setValue(TemplateInfoFragment value) {
            this.value = value;
            // A null page yields a null listener rather than one that would call a page method on
            // null. The same holds in the two classes below.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page stored by the most recent setValue.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TemplateInfoFragment value;
        public OnClickListenerImpl1 setValue(TemplateInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFavor(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private TemplateInfoFragment value;
        public OnClickListenerImpl2 setValue(TemplateInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showShareDialog(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favoredLiveData
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

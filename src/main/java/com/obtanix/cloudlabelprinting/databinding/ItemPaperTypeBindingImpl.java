/*
 * Binds a paper-type option row to a ChildData model: an outer layout, an inner layout whose
 * background follows the selection, and a label. The model's selectStatus MutableLiveData<Boolean>
 * is registered as local field 0, so its changes arrive through onFieldChange and set dirty bit
 * 0x1, while setViewModel sets 0x2. executeBindings rereads only what those bits need: selection
 * styling under mask 0x7, label text under 0x6, and a fixed corner radius once, on the initial
 * pass 0x4.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import textstyle.TextColorAdapter;

import adapter.CornerRadiusAdapter;

import app.binding.styles.ViewBindingAdapters;

public class ItemPaperTypeBindingImpl extends ItemPaperTypeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemPaperTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPaperTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the selectStatus LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is inside every mask tested in executeBindings (0x7, 0x6 and 0x4), so the first pass
      // sets the radius, the colors and the text.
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
    // Only id 26 is accepted, and it routes to setViewModel; any other id returns false.
    if (26 == variableId) {
      setViewModel((com.obtanix.cloudlabelprinting.data.bean.ChildData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obtanix.cloudlabelprinting.data.bean.ChildData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 reruns both the selection styling and the label text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast matches what updateLiveDataRegistration registers under local field 0.
        return onChangeViewModelSelectStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectStatus, int fieldId) {
    // A selectStatus change sets only 0x1, which is in 0x7 but not 0x6, so the label text is not
    // read again.
    if (fieldId == 0) {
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
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectStatus = null;
    com.obtanix.cloudlabelprinting.data.bean.ChildData viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGetValue = false;
    java.lang.Boolean viewModelSelectStatusGetValue = null;
    java.lang.String viewModelSelectStatusValueString = null;
    java.lang.String viewModelGetText = null;

    if ((dirtyFlags & 0x7L) != 0) {



            // On a selection-only change viewModelGetText stays null, but the 0x6 block that would
            // apply it is skipped as well, so the label keeps its text.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
              // read ViewModel.text
              viewModelGetText = viewModel.getText();
            }
        if (viewModel != null) {
          // read ViewModel.selectStatus
          viewModelSelectStatus = viewModel.getSelectStatus();
        }
      // Called even with null, so a replaced model's old LiveData no longer notifies this binding.
      updateLiveDataRegistration(0, viewModelSelectStatus);


        // A null model, a null LiveData or a LiveData holding null all reach safeUnbox as null and
        // give false, the unselected style.
        if (viewModelSelectStatus != null) {
          // read ViewModel.selectStatus.value
          viewModelSelectStatusGetValue = viewModelSelectStatus.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selectStatus.value)
        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectStatusGetValue);
        if((dirtyFlags & 0x7L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGetValue) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selectStatus.value) ? "#FFFFFF" : "#333333"
        viewModelSelectStatusValueString = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGetValue) ? ("#FFFFFF") : ("#333333"));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The same boolean drives the background, and the label color is passed as a hex string
        // for TextColorAdapter to apply.
        ViewBindingAdapters.setBlueBgColorBySelected(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectStatusGetValue);
            TextColorAdapter.setTextColor(this.mboundView2, viewModelSelectStatusValueString);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The radius is set only on the initial pass; later rebinds leave it as set.
        CornerRadiusAdapter.setCornerRadius(this.mboundView1, 15.0f);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Applies the text read above only when the model changed or on the first pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetText);
    }
  }
  // dirty flag: 0x1 viewModel.selectStatus, 0x2 viewModel, 0x4 initial binding
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

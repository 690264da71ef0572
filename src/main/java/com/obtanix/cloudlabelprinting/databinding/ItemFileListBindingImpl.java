/*
 * Copies a FileManageData entry into the item_file_list row: its icon resource id goes to the
 * image view and its name to the text view. setViewModel and invalidateAll record bits in a dirty
 * mask under the object lock and request a rebind. executeBindings takes and clears that mask in
 * one locked step, then writes both views if either bit is set. The click listener is stored only
 * and is not read while binding.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.styles.ViewBindingAdapters;

public class ItemFileListBindingImpl extends ItemFileListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Pending-change bits guarded by this object's lock: 0x2 after a new view model, 0x4 after a
   * full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ItemFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds the three tagged views: index 0 is the root constraint layout, 1 the icon and 2 the
    // name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.ivIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 19: onItemClickListener, 26: viewModel
    if (19 == variableId) {
      setOnItemClickListener((View.OnClickListener) variable);
    }
    else if (26 == variableId) {
      setViewModel((com.obtanix.cloudlabelprinting.data.bean.FileManageData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
  }

  @Override
  public void setViewModel(@Nullable com.obtanix.cloudlabelprinting.data.bean.FileManageData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear in one locked step, so a change arriving during this pass sets fresh bits
    // and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIcon = 0;
    java.lang.String viewModelName = null;
    com.obtanix.cloudlabelprinting.data.bean.FileManageData viewModel = mViewModel;

    // Mask 0x6 matches either dirty source; after invalidateAll, 0x4 & 0x6 = 0x4, so the views are
    // refreshed. With a null view model the icon id stays 0 and the name stays null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read viewModel.icon
        viewModelIcon = viewModel.getIcon();
        // read viewModel.name
        viewModelName = viewModel.getName();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdapters.loadImageResource(this.ivIcon, viewModelIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
    }
  }
}

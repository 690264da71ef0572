/*
 * Binds the item_paper row: a rounded container holding an ImageView whose thumbnail comes from
 * the TemplateData bean's resId. setBean sets dirty bit 0x1 and requests a rebind. executeBindings
 * loads the image through ViewBindingAdapters.loadImageThumb when the bean bit or the
 * initial-binding bit 0x4 is set; both lie in mask 0x5. setOnItemClick only stores the listener.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.styles.ViewBindingAdapters;

public class ItemPaperBindingImpl extends ItemPaperBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public ItemPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is tracked, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside the 0x5 mask, so the first pass loads the image even before any bean is
      // set.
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
    // Id 1 routes to setBean and id 18 to setOnItemClick; any other id returns false.
    if (1 == variableId) {
      setBean((com.obtanix.cloudlabelprinting.data.bean.TemplateData) variable);
    }
    else if (18 == variableId) {
      setOnItemClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.obtanix.cloudlabelprinting.data.bean.TemplateData Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
    // Unlike setBean, this sets no dirty bit, sends no property notification and requests no
    // rebind.
    this.mOnItemClick = OnItemClick;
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
      mDirtyFlags = 0;
    }
    com.obtanix.cloudlabelprinting.data.bean.TemplateData bean = mBean;
    int resId = 0;

    // With a null bean, resId stays 0 and loadImageThumb is still called, with 0.
    if ((dirtyFlags & 0x5L) != 0) {



        if (bean != null) {
          // read bean.resId
          resId = bean.getResId();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        ViewBindingAdapters.loadImageThumb(this.mboundView1, resId);
    }
  }
  // dirty flag: 0x1 bean, 0x4 initial binding
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an eight-view goods row to a GoodInfoWrap view model. setViewModel, and changes to the
 * model's ObservableBoolean select flag, set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, and refreshes only the views
 * whose inputs changed. The selection state picks the background, stroke and text colors. The
 * wrapped GoodInfo fills the name, price, bottom copy and corner copy. The price view gets its
 * strike-through paint flag only on the initial binding pass.
 */
package com.obtanix.cloudlabelprinting.databinding;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bindingadapter.GoodInfoBindingAdapter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.binding.styles.ViewBindingAdapters;

import adapter.ViewClickBinder;
import textstyle.TextColorAdapter;

public class ItemGoodBindingImpl extends ItemGoodBinding {

  /**
   * Both values stay null, so mapBindings is told there are no included layouts and no views that
   * are found by id alone.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Rounded outer container whose background and stroke colors follow the selection state.
   */
  @NonNull
  private final QMUIRoundLinearLayout mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  /**
   * Price view: colored by selection, struck through on the first pass, and showing the currency
   * sign followed by the original price.
   */
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  /**
   * Rounded container that is shown or hidden from isShow, which depends on whether the corner
   * copy is empty.
   */
  @NonNull
  private final QMUIRoundLinearLayout mboundView6;
  @NonNull
  private final TextView mboundView7;

  public ItemGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 8 bound views of the layout into an array indexed by binding
    // position, and the private constructor casts each entry into its field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base class that this binding tracks one observable, the select flag, which
    // executeBindings registers as local field 0.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Marking everything dirty here makes the first executeBindings pass fill every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside the 0x7, 0x6 and 0x4 masks tested in executeBindings, so this one bit
      // reruns every block.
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
    // Only variable id 26 is accepted; any other id returns false so the caller knows the variable
    // is not part of this layout.
    if (26 == variableId) {
      setViewModel((com.welsalia.common.data.bean.GoodInfoWrap) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.welsalia.common.data.bean.GoodInfoWrap ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 means the whole model was replaced, so both the color block (mask 0x7) and the
      // goods-info block (mask 0x6) run again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the select ObservableBoolean registered in executeBindings; any other id is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
    // A select change sets only 0x1, which is inside 0x7 but not 0x6, so only the colors are
    // recomputed and the texts are left alone.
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
    // The flags are copied and reset under the lock, so a change made while binding sets fresh
    // bits and requests another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int strokeColor = 0;
    boolean ViewModelSelectGet = false;
    com.welsalia.common.data.bean.GoodInfoWrap ViewModel = mViewModel;
    java.lang.String colorString = null;
    java.lang.Double goodInfoOriginalPrice = null;
    androidx.databinding.ObservableBoolean ViewModelSelect = null;
    java.lang.String goodInfoBottomCopy = null;
    boolean angleCopyIsEmpty = false;
    java.lang.String priceWord = null;
    java.lang.String goodInfoAngleCopy = null;
    int bgColor = 0;
    java.lang.String goodInfoName = null;
    boolean isShow = false;
    int priceColor = 0;
    com.welsalia.common.data.bean.GoodInfo goodInfo = null;
    java.lang.String price = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (ViewModel != null) {
          // read ViewModel.select
          ViewModelSelect = ViewModel.getSelect();
        }
      // Registration runs even when ViewModelSelect is null, so the old flag stops reporting
      // changes after the binding switches to a model without one.
      updateRegistration(0, ViewModelSelect);


        // With no model or no flag, ViewModelSelectGet stays false and the unselected colors are
        // used.
        if (ViewModelSelect != null) {
          // read ViewModel.select.value
          ViewModelSelectGet = ViewModelSelect.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(ViewModelSelectGet) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
          }
        }


        // read ViewModel.select.value ? stroke color selected : unselected
        strokeColor = Color.parseColor(ViewModelSelectGet ? "#E2A812" : "#DCDCDC");
        // read ViewModel.select.value ? price color selected : unselected
        priceColor = Color.parseColor(ViewModelSelectGet ? "#FFE8DAB1" : "#FFB6B6B6");
        // read ViewModel.select.value ? background color selected : unselected
        bgColor = Color.parseColor(ViewModelSelectGet ? "#FAF1D7" : "#FFFFFF");
        // read ViewModel.select.value ? "#FFFF0000" : "#FF333333"
        colorString = ((ViewModelSelectGet) ? ("#FFFF0000") : ("#FF333333"));
    }
    // mboundView3 takes its color as a string through TextColorAdapter, while the price view takes
    // the parsed int directly.
    if ((dirtyFlags & 0x7L) != 0) {

        ViewBindingAdapters.setQmuiBgColor(this.mboundView1, bgColor);
        ViewBindingAdapters.setQmuiStrokeColor(this.mboundView1, strokeColor);
        TextColorAdapter.setTextColor(this.mboundView3, colorString);
        this.mboundView4.setTextColor(priceColor);
    }
    // Mask 0x6 fires on a new model or on the first pass, but not on a select change alone,
    // because none of these texts depend on the flag.
    if ((dirtyFlags & 0x6L) != 0) {
        if (ViewModel != null) {
          // read ViewModel.goodInfo
          goodInfo = ViewModel.getGoodInfo();
        }


        // With a null model or a null goodInfo, every text stays null and goodInfo is passed on as
        // null.
        if (goodInfo != null) {
          // read ViewModel.goodInfo.originalPrice
          goodInfoOriginalPrice = goodInfo.getOriginalPrice();
          // read ViewModel.goodInfo.name
          goodInfoName = goodInfo.getName();
          // read ViewModel.goodInfo.angleCopy
          goodInfoAngleCopy = goodInfo.getAngleCopy();
          // read ViewModel.goodInfo.bottomCopy
          goodInfoBottomCopy = goodInfo.getBottomCopy();
        }

        // read currency symbol + ViewModel.goodInfo.originalPrice
        priceWord = "\u00a5" + (goodInfoOriginalPrice);


        // read ViewModel.goodInfo.angleCopy.isEmpty()
        angleCopyIsEmpty = goodInfoAngleCopy != null ? goodInfoAngleCopy.isEmpty() : false;
        // A null angle copy gives angleCopyIsEmpty false, so isShow is true; only a non-null empty
        // string hides the container.
        isShow = !angleCopyIsEmpty;
        // With originalPrice 12.5 the text is the currency sign followed by 12.5; string
        // concatenation turns a null price into the word null.
        price = "" + priceWord;
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodInfoName);
        // The adapter receives the GoodInfo, which may be null, and two null extra arguments; this
        // view's color was already set in the 0x7 block.
        GoodInfoBindingAdapter.bindGoodInfo(this.mboundView3, goodInfo, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, price);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodInfoBottomCopy);
        // The three trailing nulls leave the adapter's other parameters unset, so only visibility
        // is driven here.
        ViewClickBinder.bindVisible(this.mboundView6, isShow, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, goodInfoAngleCopy);
    }
    // Bit 0x4 is set only by invalidateAll, so the strike-through flag is applied on the first
    // pass and is not reapplied on later rebinds.
    if ((dirtyFlags & 0x4L) != 0) {

        ViewBindingAdapters.setPaintFlags(this.mboundView4, Paint.STRIKE_THRU_TEXT_FLAG);
    }
  }
  // dirty flag: 0x1 viewModel.select, 0x2 viewModel, 0x4 initial binding
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

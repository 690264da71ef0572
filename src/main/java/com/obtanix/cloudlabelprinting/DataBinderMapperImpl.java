package com.obtanix.cloudlabelprinting;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.databinding.DialogAdVipLayoutBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentMineBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentVipBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemGoodBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemPaperTypeBindingImpl;

/**
 * Makes the binding of each layout of the app from its inflated root, whose tag must be
 * layout/&lt;name&gt;_0. One line a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.dialog_ad_vip_layout && tagged(view, "dialog_ad_vip_layout")) return new DialogAdVipLayoutBindingImpl(component, view);
    if (layoutId == R.layout.fragment_mine && tagged(view, "fragment_mine")) return new FragmentMineBindingImpl(component, view);
    if (layoutId == R.layout.fragment_vip && tagged(view, "fragment_vip")) return new FragmentVipBindingImpl(component, view);
    if (layoutId == R.layout.item_good && tagged(view, "item_good")) return new ItemGoodBindingImpl(component, view);
    if (layoutId == R.layout.item_paper_type && tagged(view, "item_paper_type")) return new ItemPaperTypeBindingImpl(component, view);
    return null;
  }

  private static boolean tagged(View view, String layout) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + layout + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
    }
    return true;
  }
}

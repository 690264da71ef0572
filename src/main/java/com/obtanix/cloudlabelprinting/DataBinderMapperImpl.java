package com.obtanix.cloudlabelprinting;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Makes the binding of each layout of the app from its inflated root, whose tag must be
 * layout/&lt;name&gt;_0. One line a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.dialog_et_layout && tagged(view, "dialog_et_layout")) return new com.obtanix.cloudlabelprinting.databinding.DialogEtLayoutBindingImpl(component, view);
    if (layoutId == R.layout.dialog_hint_layout && tagged(view, "dialog_hint_layout")) return new com.obtanix.cloudlabelprinting.databinding.DialogHintLayoutBindingImpl(component, view);
    if (layoutId == R.layout.dialog_list_layout && tagged(view, "dialog_list_layout")) return new com.obtanix.cloudlabelprinting.databinding.DialogListLayoutBindingImpl(component, view);
    if (layoutId == R.layout.dialog_page_type && tagged(view, "dialog_page_type")) return new com.obtanix.cloudlabelprinting.databinding.DialogPageTypeBindingImpl(component, view);
    if (layoutId == R.layout.dialog_permisson_comment && tagged(view, "dialog_permisson_comment")) return new com.obtanix.cloudlabelprinting.databinding.DialogPermissonCommentBindingImpl(component, view);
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

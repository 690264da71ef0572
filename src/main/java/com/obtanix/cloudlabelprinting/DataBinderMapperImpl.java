package com.obtanix.cloudlabelprinting;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.databinding.DialogAdVipLayoutBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentPdfBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.DialogEtLayoutBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.DialogHintLayoutBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.DialogListLayoutBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.DialogPageTypeBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.DialogPermissonCommentBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemDialogBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemPaperTypeBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ActivityPrintSureBindingImpl;

/**
 * Makes the binding of each layout of the app from its inflated root, whose tag must be
 * layout/&lt;name&gt;_0. One line a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.dialog_ad_vip_layout && tagged(view, "dialog_ad_vip_layout")) return new DialogAdVipLayoutBindingImpl(component, view);
    if (layoutId == R.layout.item_paper_type && tagged(view, "item_paper_type")) return new ItemPaperTypeBindingImpl(component, view);
    if (layoutId == R.layout.fragment_pdf && tagged(view, "fragment_pdf")) return new FragmentPdfBindingImpl(component, view);
    if (layoutId == R.layout.dialog_et_layout && tagged(view, "dialog_et_layout")) return new DialogEtLayoutBindingImpl(component, view);
    if (layoutId == R.layout.dialog_hint_layout && tagged(view, "dialog_hint_layout")) return new DialogHintLayoutBindingImpl(component, view);
    if (layoutId == R.layout.dialog_list_layout && tagged(view, "dialog_list_layout")) return new DialogListLayoutBindingImpl(component, view);
    if (layoutId == R.layout.dialog_page_type && tagged(view, "dialog_page_type")) return new DialogPageTypeBindingImpl(component, view);
    if (layoutId == R.layout.dialog_permisson_comment && tagged(view, "dialog_permisson_comment")) return new DialogPermissonCommentBindingImpl(component, view);
    if (layoutId == R.layout.item_dialog && tagged(view, "item_dialog")) return new ItemDialogBindingImpl(component, view);
    if (layoutId == R.layout.activity_print_sure && tagged(view, "activity_print_sure")) return new ActivityPrintSureBindingImpl(component, view);
    if (layoutId == R.layout.fragment_file_document && tagged(view, "fragment_file_document")) return new com.obtanix.cloudlabelprinting.databinding.FragmentFileDocumentBindingImpl(component, view);
    if (layoutId == R.layout.item_file_list && tagged(view, "item_file_list")) return new com.obtanix.cloudlabelprinting.databinding.ItemFileListBindingImpl(component, view);
    if (layoutId == R.layout.fragment_web && tagged(view, "fragment_web")) return new com.obtanix.cloudlabelprinting.databinding.FragmentWebBindingImpl(component, view);
    if (layoutId == R.layout.fragment_web_preview && tagged(view, "fragment_web_preview")) return new com.obtanix.cloudlabelprinting.databinding.FragmentWebPreviewBindingImpl(component, view);
    if (layoutId == R.layout.fragment_crop && tagged(view, "fragment_crop")) return new com.obtanix.cloudlabelprinting.databinding.FragmentCropBindingImpl(component, view);
    if (layoutId == R.layout.fragment_photo && tagged(view, "fragment_photo")) return new com.obtanix.cloudlabelprinting.databinding.FragmentPhotoBindingImpl(component, view);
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

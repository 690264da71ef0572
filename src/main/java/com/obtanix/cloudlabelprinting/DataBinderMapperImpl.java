/*
 * Turns an inflated layout root into the binding class for its layout. getDataBinder compares the
 * requested layout id with each known layout in turn, and checks the root's tag only once the id
 * matches, so at most one tag check runs per call. A matching id either returns a new binding or,
 * through tagged, throws. An id that matches no line falls through to null.
 */
package com.obtanix.cloudlabelprinting;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.databinding.ActivityMainBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.DialogAdVipLayoutBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentMineBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentVipBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemGoodBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentPdfBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.DialogEtLayoutBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.DialogHintLayoutBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.DialogListLayoutBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.DialogPageTypeBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.DialogPermissonCommentBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemDialogBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemPaperTypeBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentTemplateTabBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentTemplateItemBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemTemplateBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemTemplateThumbNavBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentTemplateInfoBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentFavorListBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemFavorBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentDecalTabBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentDiyBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentDiyInfoBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentDiyListBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentPaperAndPasterBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentPaperListBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentPasterListBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemDiyBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemPaperBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemPasterBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemPasterClassifyNavBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ActivityPrintSureBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ActivityPrintBankCardBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ActivityPrintCarCardBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ActivityPrintIdcardBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ActivityPrintPictureBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ActivityPrintYyzzBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ActivityWordFileBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentCertificateBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentMorePrintBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.BaseFragmentListBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.BaseItemRecyclerBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentCropBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentFileDocumentBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentPhotoBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentWebBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.FragmentWebPreviewBindingImpl;
import com.obtanix.cloudlabelprinting.databinding.ItemFileListBindingImpl;

/**
 * Makes the binding of each layout of the app from its inflated root, whose tag must be
 * layout/&lt;name&gt;_0. One line a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding on every call and caches nothing, so binding the same root twice gives
   * two binding objects over the same views. The && short-circuits, so a root is never tag-checked
   * against a layout other than the one asked for.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Line order does not change the result. Layout ids are distinct, and a matching id either
    // returns on its line or throws in tagged, so no later line is reached.
    if (layoutId == R.layout.dialog_ad_vip_layout && tagged(view, "dialog_ad_vip_layout")) return new DialogAdVipLayoutBindingImpl(component, view);
    // Example: for R.layout.fragment_mine and a root tagged layout/fragment_mine_0, the line above
    // fails on the id. This line passes both checks and returns a FragmentMineBindingImpl.
    if (layoutId == R.layout.fragment_mine && tagged(view, "fragment_mine")) return new FragmentMineBindingImpl(component, view);
    if (layoutId == R.layout.fragment_vip && tagged(view, "fragment_vip")) return new FragmentVipBindingImpl(component, view);
    if (layoutId == R.layout.item_good && tagged(view, "item_good")) return new ItemGoodBindingImpl(component, view);
    if (layoutId == R.layout.item_paper_type && tagged(view, "item_paper_type")) return new ItemPaperTypeBindingImpl(component, view);
    if (layoutId == R.layout.base_fragment_list && tagged(view, "base_fragment_list")) return new BaseFragmentListBindingImpl(component, view);
    if (layoutId == R.layout.base_item_recycler && tagged(view, "base_item_recycler")) return new BaseItemRecyclerBindingImpl(component, view);
    if (layoutId == R.layout.fragment_pdf && tagged(view, "fragment_pdf")) return new FragmentPdfBindingImpl(component, view);
    if (layoutId == R.layout.dialog_et_layout && tagged(view, "dialog_et_layout")) return new DialogEtLayoutBindingImpl(component, view);
    if (layoutId == R.layout.dialog_hint_layout && tagged(view, "dialog_hint_layout")) return new DialogHintLayoutBindingImpl(component, view);
    if (layoutId == R.layout.dialog_list_layout && tagged(view, "dialog_list_layout")) return new DialogListLayoutBindingImpl(component, view);
    if (layoutId == R.layout.dialog_page_type && tagged(view, "dialog_page_type")) return new DialogPageTypeBindingImpl(component, view);
    if (layoutId == R.layout.dialog_permisson_comment && tagged(view, "dialog_permisson_comment")) return new DialogPermissonCommentBindingImpl(component, view);
    if (layoutId == R.layout.item_dialog && tagged(view, "item_dialog")) return new ItemDialogBindingImpl(component, view);
    if (layoutId == R.layout.fragment_decal_tab && tagged(view, "fragment_decal_tab")) return new FragmentDecalTabBindingImpl(component, view);
    if (layoutId == R.layout.fragment_diy && tagged(view, "fragment_diy")) return new FragmentDiyBindingImpl(component, view);
    if (layoutId == R.layout.fragment_diy_info && tagged(view, "fragment_diy_info")) return new FragmentDiyInfoBindingImpl(component, view);
    if (layoutId == R.layout.fragment_diy_list && tagged(view, "fragment_diy_list")) return new FragmentDiyListBindingImpl(component, view);
    if (layoutId == R.layout.fragment_paper_and_paster && tagged(view, "fragment_paper_and_paster")) return new FragmentPaperAndPasterBindingImpl(component, view);
    if (layoutId == R.layout.fragment_paper_list && tagged(view, "fragment_paper_list")) return new FragmentPaperListBindingImpl(component, view);
    if (layoutId == R.layout.fragment_paster_list && tagged(view, "fragment_paster_list")) return new FragmentPasterListBindingImpl(component, view);
    if (layoutId == R.layout.item_diy && tagged(view, "item_diy")) return new ItemDiyBindingImpl(component, view);
    if (layoutId == R.layout.item_paper && tagged(view, "item_paper")) return new ItemPaperBindingImpl(component, view);
    if (layoutId == R.layout.item_paster && tagged(view, "item_paster")) return new ItemPasterBindingImpl(component, view);
    if (layoutId == R.layout.item_paster_classify_nav && tagged(view, "item_paster_classify_nav")) return new ItemPasterClassifyNavBindingImpl(component, view);
    if (layoutId == R.layout.activity_print_sure && tagged(view, "activity_print_sure")) return new ActivityPrintSureBindingImpl(component, view);
    if (layoutId == R.layout.activity_print_bank_card && tagged(view, "activity_print_bank_card")) return new ActivityPrintBankCardBindingImpl(component, view);
    // The car-card binding reads five views out of the root by index and queues its first rebind
    // while it is built here. The binding returned therefore already reports pending bindings.
    if (layoutId == R.layout.activity_print_car_card && tagged(view, "activity_print_car_card")) return new ActivityPrintCarCardBindingImpl(component, view);
    // ActivityPrintIdcardBinding.bind(View) comes through here with
    // R.layout.activity_print_idcard. Its root must then carry the tag
    // layout/activity_print_idcard_0.
    if (layoutId == R.layout.activity_print_idcard && tagged(view, "activity_print_idcard")) return new ActivityPrintIdcardBindingImpl(component, view);
    if (layoutId == R.layout.activity_print_picture && tagged(view, "activity_print_picture")) return new ActivityPrintPictureBindingImpl(component, view);
    if (layoutId == R.layout.activity_print_yyzz && tagged(view, "activity_print_yyzz")) return new ActivityPrintYyzzBindingImpl(component, view);
    if (layoutId == R.layout.activity_word_file && tagged(view, "activity_word_file")) return new ActivityWordFileBindingImpl(component, view);
    if (layoutId == R.layout.fragment_certificate && tagged(view, "fragment_certificate")) return new FragmentCertificateBindingImpl(component, view);
    if (layoutId == R.layout.fragment_more_print && tagged(view, "fragment_more_print")) return new FragmentMorePrintBindingImpl(component, view);
    if (layoutId == R.layout.fragment_template_tab && tagged(view, "fragment_template_tab")) return new FragmentTemplateTabBindingImpl(component, view);
    if (layoutId == R.layout.fragment_template_item && tagged(view, "fragment_template_item")) return new FragmentTemplateItemBindingImpl(component, view);
    if (layoutId == R.layout.item_template && tagged(view, "item_template")) return new ItemTemplateBindingImpl(component, view);
    if (layoutId == R.layout.item_template_thumb_nav && tagged(view, "item_template_thumb_nav")) return new ItemTemplateThumbNavBindingImpl(component, view);
    if (layoutId == R.layout.fragment_template_info && tagged(view, "fragment_template_info")) return new FragmentTemplateInfoBindingImpl(component, view);
    if (layoutId == R.layout.fragment_favor_list && tagged(view, "fragment_favor_list")) return new FragmentFavorListBindingImpl(component, view);
    if (layoutId == R.layout.item_favor && tagged(view, "item_favor")) return new ItemFavorBindingImpl(component, view);
    // Example: a root tagged layout/fragment_mine_0 but passed with R.layout.activity_main is not
    // returned as the wrong binding. It reaches this line, and tagged throws
    // IllegalArgumentException naming activity_main.
    if (layoutId == R.layout.activity_main && tagged(view, "activity_main")) return new ActivityMainBindingImpl(component, view);
    if (layoutId == R.layout.fragment_file_document && tagged(view, "fragment_file_document")) return new FragmentFileDocumentBindingImpl(component, view);
    if (layoutId == R.layout.item_file_list && tagged(view, "item_file_list")) return new ItemFileListBindingImpl(component, view);
    if (layoutId == R.layout.fragment_web && tagged(view, "fragment_web")) return new FragmentWebBindingImpl(component, view);
    if (layoutId == R.layout.fragment_web_preview && tagged(view, "fragment_web_preview")) return new FragmentWebPreviewBindingImpl(component, view);
    if (layoutId == R.layout.fragment_crop && tagged(view, "fragment_crop")) return new FragmentCropBindingImpl(component, view);
    if (layoutId == R.layout.fragment_photo && tagged(view, "fragment_photo")) return new FragmentPhotoBindingImpl(component, view);
    // Reached for any id not listed, including 0. The caller then gets null rather than an
    // exception, even when the root has no tag, because tagged was never called.
    return null;
  }

  /**
   * Returns true or throws, never false, so at each call site it acts as a check that runs after
   * the id has matched. The expected tag is rebuilt by string concatenation on each call.
   */
  private static boolean tagged(View view, String layout) {
    Object tag = view.getTag();
    // A root with no tag at all fails here with RuntimeException, before the comparison below
    // could report "Received: null".
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // equals is called on the expected string, so a tag of any type can be compared. A non-String
    // tag, such as an Integer, never matches and ends in IllegalArgumentException, whose message
    // prints the tag through concatenation.
    if (!("layout/" + layout + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
    }
    return true;
  }
}

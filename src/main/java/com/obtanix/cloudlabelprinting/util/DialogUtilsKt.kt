/*
 * Builds and shows modal dialogs with the bindDialog builder: each function sets a layout, then
 * dimming, corner radius, position or size, wires its buttons inside onBind, and shows the result
 * on the activity or fragment. Callers get results only through the lambdas they pass in. Each
 * button handler ends by closing the dialog. In the ad/VIP function and the permission function,
 * that happens before or after the callback depending on the function. Both of these can skip the
 * dialog entirely and call their completion callback at once.
 */
package com.obtanix.cloudlabelprinting.util

import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.permission.PermissionHelper
import com.obtanix.cloudlabelprinting.BR
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.DialogBean
import com.obtanix.cloudlabelprinting.databinding.DialogAdVipLayoutBinding
import com.obtanix.cloudlabelprinting.databinding.DialogEtLayoutBinding
import com.obtanix.cloudlabelprinting.databinding.DialogHintLayoutBinding
import com.obtanix.cloudlabelprinting.databinding.DialogListLayoutBinding
import com.obtanix.cloudlabelprinting.databinding.DialogPageTypeBinding
import com.obtanix.cloudlabelprinting.databinding.DialogPermissonCommentBinding
import com.rainy.dialog.bindDialog
import util.DisplayUtils
import listener.OnItemClickListener
import permissions.PermissionRequests
import app.util2.shortToast

fun showAdVipDialog(fragmentActivity: FragmentActivity,
                    onClickAd:()->Unit,
                    onClickVip:()->Unit,
                    onClickNotarize:()->Unit){
    // When ads are disabled, the choice is moot, so the confirm callback runs directly and no
    // dialog is built.
    if (AdOptionUtil.isAdDisabled())  {
        onClickNotarize.invoke()
        return
    }
    // A VIP user takes the same shortcut as the disabled-ad case; the check needs only the
    // application context.
    if (AhzyLib.isVip(fragmentActivity.applicationContext)){
        onClickNotarize.invoke()
        return
    }
    bindDialog<DialogAdVipLayoutBinding> {
        // 设置fragment布局
        contentView(R.layout.dialog_ad_vip_layout)
        // 设置弹框高宽
        size(
            displayWidth = DisplayUtils.dp2px(fragmentActivity, 280),
            displayHeight = DisplayUtils.dp2px(fragmentActivity, 321))
        // 设置背景灰暗度(0~1,1表示全黑)
        dimAmount(1F)
        // 设置背景透明度(0~1,0表示透明)
        windowBackgroundAlpha(1f)
        // 设置弹框位置
        gravity(Gravity.CENTER)
        // 数据绑定
        onBind { dialogAdVipLayoutBinding, dialog ->
            dialogAdVipLayoutBinding.dialogAd.setOnClickListener {
                // Each choice runs its callback before cancel. The close button runs no callback
                // at all, so the caller hears nothing when the user backs out.
                onClickAd.invoke()
                dialog?.cancel()
            }
            dialogAdVipLayoutBinding.dialogVip.setOnClickListener {
                onClickVip.invoke()
                dialog?.cancel()
            }
            dialogAdVipLayoutBinding.dialogClose.setOnClickListener {
                dialog?.cancel()
            }
        }
    }.show(fragmentActivity)
}

/**
 * inputType defaults to 1; passing null leaves whatever input type the layout defines on the
 * content field.
 */
fun showInputDialog(fragmentActivity: FragmentActivity,title:String,inputType:Int? = 1,
                    onClickNotarize:(content:String)->Unit){
    bindDialog<DialogEtLayoutBinding> {
        // 设置fragment布局
        contentView(R.layout.dialog_et_layout)
        // 设置背景灰暗度(0~1,1表示全黑)
        dimAmount(1F)
        // 设置圆角
        radius(15F)
        // 设置弹框位置
        gravity(Gravity.BOTTOM)
        // 数据绑定
        onBind { dialogEtLayoutBinding, dialog ->
            dialogEtLayoutBinding.title.text = title
            if (inputType != null)
                dialogEtLayoutBinding.content.inputType = inputType
            dialogEtLayoutBinding.dialogClose.setOnClickListener {
                dialog?.cancel()
            }
            dialogEtLayoutBinding.dialogNotarize.setOnClickListener {
                val content = dialogEtLayoutBinding.content.text.toString()
                // Only an empty string is rejected, and it shows a toast while the dialog stays
                // open. Whitespace-only text such as " " is not empty, so it reaches
                // onClickNotarize unchanged.
                if (content.isNotEmpty()){
                    onClickNotarize.invoke(content)
                    dialog?.cancel()
                }else{
                    fragmentActivity.shortToast("请输入内容!")
                }

            }
        }
    }.show(fragmentActivity)
}

fun showHintDialog(fragmentActivity: FragmentActivity,title:String,content:String,
                    onClickCancel:()->Unit,onClickNotarize:()->Unit){
    bindDialog<DialogHintLayoutBinding> {
        // 设置fragment布局
        contentView(R.layout.dialog_hint_layout)
        // 设置背景灰暗度(0~1,1表示全黑)
        dimAmount(1F)
        // 设置圆角
        radius(15F)
        // 设置弹框位置
        gravity(Gravity.CENTER)
        // 数据绑定
        onBind { dialogHintLayoutBinding, dialog ->
            dialogHintLayoutBinding.title.text = title
            dialogHintLayoutBinding.content.text = content
            // Unlike the ad dialog, closing here still notifies the caller through onClickCancel
            // before the dialog is cancelled.
            dialogHintLayoutBinding.dialogClose.setOnClickListener {
                onClickCancel.invoke()
                dialog?.cancel()
            }
            dialogHintLayoutBinding.dialogNotarize.setOnClickListener {
                onClickNotarize.invoke()
                dialog?.cancel()
            }
        }
    }.show(fragmentActivity)
}

fun showListDialog(fragmentActivity: FragmentActivity,title:String,list: List<DialogBean>,
                   onClickNotarize:(Int)->Unit){
    bindDialog<DialogListLayoutBinding> {
        // 设置fragment布局
        contentView(R.layout.dialog_list_layout)
        // 设置背景灰暗度(0~1,1表示全黑)
        dimAmount(1F)
        // 设置圆角
        radius(15F)
        // 设置弹框位置
        gravity(Gravity.BOTTOM)
        // 数据绑定
        onBind { dialogListLayoutBinding, dialog ->
            dialogListLayoutBinding.title.text = title
            // A GridLayoutManager with a span count of 1 lays the items out as a single vertical
            // column.
            dialogListLayoutBinding.recyclerView.layoutManager = GridLayoutManager(fragmentActivity,1, RecyclerView.VERTICAL,false)
            dialogListLayoutBinding.recyclerView.adapter = object : CommonAdapter<DialogBean>(
                ListHelper.getSimpleItemCallback(),
                BR.viewModel, // 列表项绑定变量 id
                onItemClick = object : OnItemClickListener<DialogBean> {
                    override fun onItemClick(
                        itemView: View,
                        view: View,
                        item: DialogBean,
                        position: Int,
                    ) {
                        // Clearing every item's selectStatus before setting the tapped one keeps
                        // at most one item selected. Items whose selectStatus is null are skipped
                        // by both calls and can never become selected.
                        list.map { it.selectStatus?.set(false) }
                        item.selectStatus?.set(true)
                    }

                }
            ) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.item_dialog
                }
            }
            (dialogListLayoutBinding.recyclerView.adapter as CommonAdapter<DialogBean>).submitList(list)
            dialogListLayoutBinding.dialogClose.setOnClickListener {
                dialog?.cancel()
            }
            dialogListLayoutBinding.dialogNotarize.setOnClickListener {
                // onClickNotarize fires once per index whose selectStatus is true. For example,
                // tapping the third item yields index 2. If nothing is selected, no callback runs,
                // and the dialog still cancels on the next line. If beans arrive with several
                // already selected and the user taps none, each of their indices is reported.
                list.mapIndexed { index, dialogBean ->
                    if (dialogBean.selectStatus?.get() == true)
                        onClickNotarize.invoke(index)
                }
                dialog?.cancel()
            }
        }
    }.show(fragmentActivity)
}

/**
 * The list must hold at least two entries, because get(0) and get(1) throw otherwise; extra
 * entries are ignored.
 */
fun showPageTypeDialog(fragmentActivity: FragmentActivity,list: List<String>,
                       selectType:Int,
                       select:(index:Int)->Unit){
    bindDialog<DialogPageTypeBinding> {
        // 设置fragment布局
        contentView(R.layout.dialog_page_type)
        // 设置背景灰暗度(0~1,1表示全黑)
        dimAmount(1F)
        // 设置圆角
        radius(15F)
        // 设置弹框位置
        gravity(Gravity.BOTTOM)
        isCancelable = true

        // 数据绑定
        onBind { dialogBinding, dialog ->
            dialogBinding.rbAll.text = list.get(0)
            dialogBinding.rbOther.text = list.get(1)
            // A selectType of 0 preselects the first button; any other value, including 5 or -1,
            // preselects the second.
            if (selectType == 0)
                dialogBinding.rbAll.isChecked = true
            else
                dialogBinding.rbOther.isChecked = true

            // The reported index is fixed by the button, 0 or 1, matching the order of the labels
            // taken from the list.
            dialogBinding.rbAll.setOnClickListener {
                dialogBinding.rbAll.isChecked = true
                select.invoke(0)
                dialog?.cancel()
            }
            dialogBinding.rbOther.setOnClickListener {
                dialogBinding.rbOther.isChecked = true
                select.invoke(1)
                dialog?.cancel()
            }
        }
    }.show(fragmentActivity)
}

fun showPermissionDialog(
    fragment: Fragment, permissionList:List<String>, desc:String, failMsg:String, dialogDes:String = "需要访问您的权限，请先去手机设置同意此权限",
    failMsgCallBack :()->Unit, successCallBack :()->Unit) {
    // When isGranted returns true, successCallBack runs immediately and no dialog is shown.
    if (PermissionRequests.isGranted(
            fragment.requireActivity(), permissionList
        )
    ) {
        successCallBack.invoke()
    } else {
        // The explanation dialog appears only while some permission in the list is not granted.
        bindDialog<DialogPermissonCommentBinding> {
            dimAmount(0.68f)
            radius(15f)
            contentView(R.layout.dialog_permisson_comment)
            // With isCancelable set to false, back presses and outside taps do not close the
            // dialog; only its two buttons do.
            isCancelable = false
            onBind { dialogBinding, dialog ->
                dialogBinding.tvDesc.text = dialogDes
                // Cancelling dismisses without calling either callback, so the caller gets neither
                // success nor failure.
                dialogBinding.tvCancel.setOnClickListener {
                    dialog?.dismiss()
                }
                // The dialog is dismissed first, so the system permission prompt is not shown on
                // top of it.
                dialogBinding.onClickGotoComment = View.OnClickListener {
                    dialog?.dismiss()
                    // The request goes through the PermissionHelper extension on the fragment,
                    // passing desc and failMsg along. On success, successCallBack runs, the same
                    // callback used when the permissions were already granted.
                    with(PermissionHelper) { fragment.requestPermissions(
                        permissionList,
                        desc, failMsg,
                        fail = {
                            failMsgCallBack.invoke()
                            if(PermissionRequests.isPermanentDenied(
                                    fragment.requireActivity(),
                                    permissionList
                                )){
                                // This runs after failMsgCallBack, and only when isPermanentDenied returns
                                // true for the same activity and list.
                                PermissionRequests.startPermissionActivity(fragment.requireActivity(),
                                    permissionList)
                            }
                        }, success = {  successCallBack.invoke() }) }
                }
            }
        }.showInFragment(fragment)
    }
}

/*
 * Shows a picked image on a confirmation screen and shares it when the user taps print. initView
 * reads the "path" and "type" extras that start() puts into the intent, loads the image into
 * binding.img and picks the title from type. onClickPrint goes through showAdVipDialog, and each
 * of its callbacks ends in shareImage, which turns binding.img into a bitmap, so initView must
 * have run first.
 */
package com.obtanix.cloudlabelprinting.module.id

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.bumptech.glide.Glide
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.databinding.ActivityPrintPictureBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseActivity
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment
import com.obtanix.cloudlabelprinting.util.BitmapUtils
import com.obtanix.cloudlabelprinting.util.CheckLoginAndVip
import com.obtanix.cloudlabelprinting.util.showAdVipDialog
import com.obtanix.cloudlabelprinting.util.showRewardAdActivityDefaults
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrintPictureSureActivity : MYBaseActivity<ActivityPrintPictureBinding, SurePictureViewModel>() {
    var imagePath: String? = null
    var type: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.page = this
        imagePath = intent.getStringExtra("path")
        type = intent.getStringExtra("type")
        // imagePath is parsed as a Uri string here, so the extra is expected to be a URI rather
        // than a plain file path.
        Glide.with(this@PrintPictureSureActivity).load(Uri.parse(imagePath)).into(binding.img)
        // "1" and "2" each get their own title; any other value, including a missing extra (null),
        // falls through to the default title.
        if (type == "1") {
            binding.tvTitle.setText("打印营业执照")
        } else if (type == "2") {
            binding.tvTitle.setText("错题打印")
        } else {
            binding.tvTitle.setText("图片打印")
        }
    }

    override val isSwipeBackEnabled = false

    override val viewModel: SurePictureViewModel by viewModel()

    companion object {

        fun start(any: Any, path: String, type: String) {
            IntentStarter.create(any).withData("path", path).withData("type", type).startActivity(PrintPictureSureActivity::class.java)
        }
    }
     fun shareImage() {

        val image =BitmapFactory.decodeResource(this.resources, R.drawable.ic_launcher,null)
        val bitmap =BitmapUtils.viewToBitmap(binding.img)

        // If the view cannot be turned into a bitmap, the launcher icon decoded above is shared
        // instead, so a share is never attempted without a bitmap.
        if (bitmap==null){
            AhzyLib.shareBitmap(this, image, "分享图片", image, null, null)

        }else {
            AhzyLib.shareBitmap(this, bitmap, "分享图片", bitmap, null, null)
        }

    }

    fun onClickPrint(view: View) {
        showAdVipDialog(this, {  showRewardAdActivityDefaults(
            "common_reward_ad",
              onDismissed = { shareImage() }

          ) }, {
            // Shares only when the check passes true; a false result ends the tap with nothing
            // shared.
            CheckLoginAndVip.check(this, VipFragment::class.java) {
                if (it) {
                    shareImage()
                }
            }

        },{
            shareImage()
        })
    }
}

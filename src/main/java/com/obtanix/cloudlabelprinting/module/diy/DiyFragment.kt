/*
 * Lets the user put stickers on a background paper image and save the composed result as a JPEG
 * with a database record. onViewReady loads the background through viewModel.getResIdByName and
 * places PaperAndPasterFragment in fl_view. EventBus events delivered on the main thread drive
 * later changes: SelectPaperEvent stores the paper name under "diy_name" and reloads the
 * background, and EditBPImageModelEvent adds a sticker to stickView. Saving first checks login,
 * then offers the reward-ad, VIP or direct options of showAdVipDialog. The save writes stickView
 * to a file under filesDir/Pictures, then records a DiyPaperItem through the view model.
 */
package com.obtanix.cloudlabelprinting.module.diy

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.LoginConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem
import com.obtanix.cloudlabelprinting.databinding.FragmentDiyBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment
import com.obtanix.cloudlabelprinting.util.ArrayUtils
import com.obtanix.cloudlabelprinting.util.CheckLoginAndVip
import com.obtanix.cloudlabelprinting.util.getTodayMillis
import com.obtanix.cloudlabelprinting.util.showAdVipDialog
import com.obtanix.cloudlabelprinting.util.showRewardAdFragmentDefaults
import com.rainy.ktx.putString
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.data.BPStickerModel
import event.EditBPImageModelEvent
import event.SelectPaperEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.shortToastFromFragment
import java.io.File
import java.util.Date

class DiyFragment : MYBaseFragment<FragmentDiyBinding, DiyViewModel>() {

    companion object {
        private const val TAG = "Sticker"

        /**
         * Opens this fragment through IntentStarter, with any as the object it starts from.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(DiyFragment::class.java)
        }
    }

    /**
     * The view model is supplied by Koin when first accessed.
     */
    override val viewModel: DiyViewModel by viewModel()

    @SuppressLint("CheckResult")
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)

        // The layout gets the view model and this fragment as page, so its bindings can call
        // members such as onSaveClick.
        binding.viewModel = viewModel
        binding.page = this
        // Using the view's lifecycle lets LiveData used in the layout stop updating once the view
        // is destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // onEvent performs the same name-to-resource lookup with the chosen paper's name, so both
        // paths show the background in photoView the same way.
        Glide.with(requireContext()).load(viewModel.getResIdByName(viewModel.getDiyName())).into(binding.photoView)
        // The child manager fills fl_view, so the panel is restored with this fragment's own view.
        childFragmentManager.beginTransaction()
            .replace(com.obtanix.cloudlabelprinting.R.id.fl_view, PaperAndPasterFragment())
            .commit()
    }

    /**
     * Builds a DrawableSticker from the model, copying its flip flags, path and type. A path
     * starting with "http" is loaded asynchronously by Glide, and the sticker is added only when
     * the bitmap arrives. Any other path is decoded as a local file on the calling thread.
     */
    private fun addSticker(e: BPStickerModel) {
        if (e.path?.startsWith("http") == true) {
            Glide.with(this).asBitmap().load(e.path).into(object : CustomTarget<Bitmap>() {
                @SuppressLint("CheckResult")
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    Log.d(TAG, "===网络图片大小===")
                    Log.d(TAG, "width:" + resource.width + ";height:" + resource.height)
                    val dm = DisplayMetrics()
                    requireActivity().windowManager?.defaultDisplay?.getMetrics(dm)
                    Log.d(TAG, "displayMetrics.density:" + dm.density)
                    // Entries 0, 4, 2 and 5 of e.matrixValues are divided by this. For example, density 2.0
                    // gives a scale of 1.5, so 3.0 becomes 2.0. At density 3.0 the scale is 1 and
                    // nothing changes.
                    val scale = 3f / dm.density
                    val drawable: Sticker = DrawableSticker(BitmapDrawable(resource))
                    drawable.setFlippedHorizontally(e.isFlippedHorizontally)
                    drawable.setFlippedVertically(e.isFlippedVertically)
                    drawable.setPath(e.path)
                    drawable.setType(e.type)
                    if (ArrayUtils.isNotEmpty(e.matrixValues)) {
                        // The loop only decides whether the rescale-and-add block runs. It runs
                        // once, on the first nonzero entry, and break keeps it from repeating and
                        // dividing again.
                        for (i in e.matrixValues) {
                            if (i != 0f) {
                                // This changes e.matrixValues in place, so the model passed in keeps the
                                // rescaled values.
                                e.matrixValues[0] = e.matrixValues[0] / scale
                                e.matrixValues[4] = e.matrixValues[4] / scale
                                e.matrixValues[2] = e.matrixValues[2] / scale
                                e.matrixValues[5] = e.matrixValues[5] / scale
                                drawable.setMatrixValues(e.matrixValues)
                                binding.stickView.addSticker(drawable)
                                // Logging happens only when stickView has a sticker being handled,
                                // because handlingSticker is dereferenced here.
                                if (binding.stickView.handlingSticker != null) {
                                    Log.d(TAG, "onResourceReady1:" + Gson().toJson(e.matrixValues))
                                    Log.d(TAG, "onResourceReady2:" + Gson().toJson(binding.stickView.handlingSticker.matrixValues))
                                }
                                break
                            }
                        }
                    } else {
                        binding.stickView.addSticker(drawable)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        } else {
            // Local images keep their stored matrix values unchanged. Only network images get the
            // density rescale.
            val bitmap = BitmapFactory.decodeFile(e.path)
            val imgDrawable: Sticker = DrawableSticker(BitmapDrawable(bitmap))
            imgDrawable.setFlippedHorizontally(e.isFlippedHorizontally)
            imgDrawable.setFlippedVertically(e.isFlippedVertically)
            imgDrawable.setPath(e.path)
            imgDrawable.setType(e.type)
            // Without matrix values, the sticker keeps whatever placement addSticker gives it.
            if (ArrayUtils.isNotEmpty(e.matrixValues)) imgDrawable.setMatrixValues(e.matrixValues)
            binding.stickView.addSticker(imgDrawable)
        }
    }

    fun onSaveClick(v: View) {
        // Saving is blocked only when the user is logged out and login is also required. If either
        // condition is false, the flow continues.
        if (!AhzyLib.isLoggedIn(requireContext()) && LoginConfig.isLoginRequired()) {
            shortToastFromFragment("请先登录")
            return
        }
        // showAdVipDialog chooses among three callbacks: save after a reward ad finishes, save
        // only if the VIP check passes true, or save directly.
        showAdVipDialog(
            requireActivity(),
            { showRewardAdFragmentDefaults("common_reward_ad", afterReward = { saveImage() }) },
            { CheckLoginAndVip.check(requireActivity(), VipFragment::class.java, action = {
                if (it) saveImage()
            }) },
            { saveImage() },
        )
    }

    private fun saveImage() {
        viewModel.showLoading("正在保存图片!")
        // filesDir already exists, so mkdir only needs to create the single Pictures folder.
        val picturesDir = File(requireActivity().filesDir.toString() + "/Pictures/")
        if (!picturesDir.exists()) picturesDir.mkdir()
        // The current time in milliseconds names the file, so each save gets its own file.
        val imagePath = File(picturesDir, System.currentTimeMillis().toString() + ".jpg")

        // The loading dialog stays up through both the file write and the database insert. Every
        // outcome path ends with hideLoading.
        viewModel.execute {
            //保存到本地
            binding.stickView.save(imagePath, requireContext())
        }.onSuccess {
            //保存到数据库
            viewModel.saveDiyPaper(DiyPaperItem(Date().time, getTodayMillis(), imagePath.absolutePath)) {
                if (it) {
                    shortToastFromFragment("保存成功")
                } else {
                    shortToastFromFragment("保存失败")
                }
                viewModel.hideLoading()
            }
        }.onError {
            // On a write error, no record is saved and the failure is shown.
            shortToastFromFragment("保存失败")
            viewModel.hideLoading()
        }
    }

    /**
     * Main-thread delivery is required because addSticker changes stickView. resultLiveData is set
     * back to false after the sticker is queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun editBPImageModel(editBPImageModelEvent: EditBPImageModelEvent) {
        Log.i(
            TAG,
            "editBPImageModel = " + editBPImageModelEvent.toString()
        )
        addSticker(editBPImageModelEvent.model)
        viewModel.resultLiveData.value = false
    }

    /**
     * 相关纸张选择后的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(selectPaperEvent: SelectPaperEvent) {
        Log.i(
            TAG,
            "selectPaperEvent = " + selectPaperEvent.toString()
        )
        // Stores the chosen paper name under "diy_name" before redrawing the background.
        putString("diy_name", selectPaperEvent.paper.name)
        Glide.with(requireContext())
            .load(viewModel.getResIdByName(selectPaperEvent.paper.name))
            .into(binding.photoView)
    }

    /**
     * Returning false turns off the base class's title bar for this screen.
     */
    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    /**
     * Clears resultLiveData the same way editBPImageModel does after a sticker is added.
     */
    fun resetLoadingState() {
        viewModel.resultLiveData.value = false
    }
}

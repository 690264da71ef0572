/*
 * Previews the image at the path given to start() and, on confirmation, posts that path to
 * EventBus subscribers as a PathEvent before closing; closing without confirming posts nothing.
 */
package com.obtanix.cloudlabelprinting.module.id

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.bumptech.glide.Glide
import com.obtanix.cloudlabelprinting.databinding.ActivityPrintSureBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseActivity
import event.PathEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrintSureActivity : MYBaseActivity<ActivityPrintSureBinding, SureViewModel>() {
    var path: String?=null

    override fun initView(savedInstanceState: Bundle?) {

        binding.lifecycleOwner = this
        binding.page = this
        path=intent.getStringExtra("path")
        // The raw path string goes straight to Glide here, with no Uri parsing.
        Glide.with(this@PrintSureActivity).load(path).into(binding.idCardFront)
    }

    override val isSwipeBackEnabled = false

    override val viewModel: SureViewModel by viewModel()


    fun onClickClose(view: View){
        finish()
    }
    fun onClickSure(view: View){
        // The event is posted before finish(), so any registered subscriber receives the path from
        // this screen's intent extra.
        EventBus.getDefault().post(PathEvent(path!!))
        finish()
    }
    companion object {
        fun start(any: Any, path: String) {
            IntentStarter.create(any).withData("path", path).startActivity(PrintSureActivity::class.java)
        }
    }
}

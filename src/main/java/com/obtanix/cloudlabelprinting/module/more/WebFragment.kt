/*
 * Reads a web address typed into etNet and, once it passes two checks, opens it in
 * WebPreviewFragment. The base view model is used as is.
 */
package com.obtanix.cloudlabelprinting.module.more

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.obtanix.cloudlabelprinting.databinding.FragmentWebBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel
import com.obtanix.cloudlabelprinting.util.FileUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.shortToastFromFragment

class WebFragment:MYBaseFragment<FragmentWebBinding,MYBaseViewModel>() {

    override val viewModel: MYBaseViewModel by viewModel()
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = this
    }

    /**
     * The empty check runs first so a blank field gets its own message. Text of only spaces is not
     * empty and falls through to FileUtils.isUrl. On either failure a toast is shown and nothing
     * opens.
     */
    fun onOpenUrlClick(v: View) {
        val url = binding.etNet.text.toString()
        if (url.isEmpty()) {
            shortToastFromFragment("请输入网址")
            return
        }
        if(!FileUtils.isUrl(url)){
            shortToastFromFragment("请输入正确的网址")
            return
        }
        WebPreviewFragment.start(this,url)
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(WebFragment::class.java)
        }
    }
}

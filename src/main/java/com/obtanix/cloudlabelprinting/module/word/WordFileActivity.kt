/*
 * Shows the documents the ViewModel finds as a list and shares a tapped one through the system
 * chooser. initView starts the background scan and a loading indicator, then waits for loaded to
 * turn true. Only then does it attach an adapter over the ViewModel's files list, choose between
 * the list and the empty layout, and hide the loading indicator. A tap goes through
 * showAdVipDialog, whose callbacks can each lead to shareImage, which wraps the file path in a URI
 * and sends it with an ACTION_SEND intent.
 */
package com.obtanix.cloudlabelprinting.module.word

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.util.IntentStarter
import com.obtanix.cloudlabelprinting.util.FileUtils
import com.obtanix.cloudlabelprinting.data.bean.FileBean
import com.obtanix.cloudlabelprinting.databinding.ActivityWordFileBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseActivity
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment
import com.obtanix.cloudlabelprinting.util.CheckLoginAndVip
import com.obtanix.cloudlabelprinting.util.showAdVipDialog
import com.obtanix.cloudlabelprinting.util.showRewardAdActivityDefaults
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the document files found on external storage.
 */
class WordFileActivity : MYBaseActivity<ActivityWordFileBinding, WordViewModel>() {

    override val viewModel by viewModel<WordViewModel>()

    override fun isTitleBarEnabled(): Boolean = false

    /**
     * launch takes whatever IntentStarter.create accepts and starts this activity with no extras.
     */
    companion object Launcher {
        fun launch(any: Any) {
            IntentStarter.create(any).startActivity(WordFileActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.page = this
        viewModel.loadFiles()
        // loadFiles only launches a coroutine and returns at once, so the loading indicator
        // appears before any scan result exists; the loaded observer below is what hides it.
        viewModel.showLoading()
        // 监听数据，更新列表
        viewModel.loaded.observe(this) { loaded ->
            if (loaded) {
                // The initial false value is ignored, so the list is built only after files has
                // been filled and loaded set true.
                binding.recycleView.layoutManager = LinearLayoutManager(this)
                // The adapter reads the ViewModel's list directly. It is filled on the main thread
                // as loaded is set, so it is complete here.
                adapter = VestSelectWordAdapter(this, viewModel.files)
                binding.recycleView.adapter = adapter

                // Every row gets the same listener, and the file shared is the item passed in; in
                // the login and VIP check branch the file is shared only when the result is true.
                adapter?.onItemClickListener = { item ->
                    showAdVipDialog(
                        this,
                        {
                            this@WordFileActivity.showRewardAdActivityDefaults("common_reward_ad") {
                                shareImage(item)
                            }
                        },
                        {
                            CheckLoginAndVip.check(this, VipFragment::class.java) { result ->
                                if (result) {
                                    shareImage(item)
                                }
                            }
                        }
                    ) {
                        shareImage(item)
                    }
                }

                // 根据数据更新 UI
                if (adapter?.itemCount == 0) {
                    binding.recycleView.visibility = View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                } else {
                    binding.recycleView.visibility = View.VISIBLE
                    binding.emptyLayout.visibility = View.GONE
                }

                viewModel.hideLoading()
            }
        }
    }

    val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )

    var adapter: VestSelectWordAdapter? = null

    // 分享文档
    private fun shareImage(item: FileBean) {
        val uri = FileUtils.getUri(this, item.path)
        // The MIME type comes from the content resolver for that URI, and the read-grant flag lets
        // the app picked in the chooser open the file.
        val send = Intent(Intent.ACTION_SEND).setType(contentResolver.getType(uri))
            .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, "分享文档"))
    }

    override fun onBackPressed() {
        finish()
    }
}

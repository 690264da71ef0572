/*
 * Hosts the three-tab home screen: initView binds the layout to this activity and MainViewModel,
 * registers itself as the view model's callback, builds the tab adapter once, and shows an
 * interstitial ad at startup and on each tab change. Activity results go on to one tab's fragment.
 */
package com.obtanix.cloudlabelprinting.module.home

import android.content.Intent
import android.os.Bundle
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.main.AhzyMainActivity
import com.obtanix.cloudlabelprinting.databinding.ActivityMainBinding
import com.obtanix.cloudlabelprinting.util.showInterstitialActivityDefaults
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity :
    AhzyMainActivity<ActivityMainBinding, MainViewModel>(),
    MainViewModel.ActionCallback {

    override val viewModel: MainViewModel by viewModel()

    companion object {
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task has the activities above
        // it finished and receives the intent through onNewIntent instead of being recreated.
        fun launch(any: Any) {
            IntentStarter.create(any)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity(MainActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The lifecycle owner lets LiveData bound in the layout, such as the selected tab, update
        // the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.page = this
        viewModel.setAction(this)
        initTabs()

        showInterstitialActivityDefaults(
            spaceId = "tab_inter_ad",
            onAdShown = {}
        )
    }

    /**
     * Activity结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Before initTabs runs, tabHelper is null and nothing is forwarded; afterwards only the
        // fragment at index 1 (MorePrintFragment in the tab class list) receives the result.
        tabHelper?.let {
            it.getFragment(1)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private var tabHelper: TabPagerAdapter? = null

    /**
     * 初始化TAB切换器
     */
    fun initTabs() {
        // The null check keeps repeat calls from building a second adapter over the same tab host.
        if (tabHelper == null) {
            val adapter = TabPagerAdapter(binding.tabhost, supportFragmentManager, this)
            adapter.setup()
            adapter.setOnTabChangedListener {
                showTabAd(this, it)
            }
            tabHelper = adapter
        }
    }
    /**
     * Ids "0" to "2" all request the same ad space; any other id, or null, shows nothing.
     */
    private fun showTabAd(activity: MainActivity, tabId: String?) {
        when (tabId) {
            "0" -> activity.showInterstitialActivityDefaults(spaceId = "tab_inter_ad", onAdShown = {})
            "1" -> activity.showInterstitialActivityDefaults(spaceId = "tab_inter_ad", onAdShown = {})
            "2" -> activity.showInterstitialActivityDefaults(spaceId = "tab_inter_ad", onAdShown = {})
        }
    }

    override fun isTitleBarEnabled(): Boolean = false

    override fun getPrimaryServiceId(): String = "PLACEHOLDER_ID_1"

    override fun getSecondaryServiceId(): String = "PLACEHOLDER_ID_2"

}

/*
 * Tests the Mine page and the VIP purchase page. Each page is started through its own start helper
 * and hosted in FragmentHostActivity, as the app hosts it. The signed-in user is held by
 * UserService for the whole process, so tests sign in as they need and the After hook signs out
 * again. The Mine tests check the labels for a signed-out user and for a lifelong VIP. The VIP
 * test waits for the goods list, moves the selection and the pay channel, and runs Pay both signed
 * out and signed in.
 */
package com.obtanix.cloudlabelprinting.module.mine

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.laidOut
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment
import com.obtanix.cloudlabelprinting.waitFor
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.service.UserService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineAndVipTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    // The app's Koin (started by App) gives the pages their view models.
    @After
    fun signOut() = UserService.signIn(null)

    /** Starts the page the way a tab's Mine button or the VIP entry does, and hosts it. */
    private inline fun <reified F : Fragment> open(from: Activity, start: (Any) -> Unit): F {
        // start receives the launching activity and fires a host intent, which is read back below.
        start(from)
        val intent = shadowOf(from).nextStartedActivity
        // The host chooses its fragment by the class name carried in this extra.
        assertEquals(F::class.java.name, intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // The host places the page in the window's content frame, so it is looked up there.
        return host.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    /**
     * A bare FragmentActivity plays the screen that opens the page.
     */
    private fun launcher() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun minePageShowsSignedOutStateVersionMenuAndAd() {
        val page = open<MineFragment>(launcher()) { MineFragment.start(it) }
        val root = page.requireView()
        assertEquals("立即登录", root.text(R.id.tv_login))
        assertEquals("当前为基础版,升级到尊享版", root.text(R.id.tv_type))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tv_vip).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_expire_date).visibility)
        assertEquals("1.0.0", root.text(R.id.tv_update_status))
        // The ad container holds exactly one view once the page is set up.
        assertEquals(1, page.binding.adContainer.childCount)

        root.findViewById<View>(R.id.tv_login).performClick()
        // Tapping the name while signed out shows the not-signed-in toast.
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        root.findViewById<View>(R.id.ll_update).performClick()
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        root.findViewById<View>(R.id.ll_privacy).performClick()
        // The privacy row hands an ACTION_VIEW intent to the system.
        assertEquals(Intent.ACTION_VIEW, shadowOf(page.requireActivity()).nextStartedActivity.action)
        root.findViewById<View>(R.id.tv_vip).performClick()
        assertEquals(VipFragment::class.java.name,
            shadowOf(page.requireActivity()).nextStartedActivity.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun signedInVipUserShowsAsVipWithItsExpiryDate() {
        // mStatus true with mType "0" is the combination this page shows as a lifelong member;
        // expireTime carries both a date and a time of day.
        UserService.signIn(User(username = "u1", mStatus = true, mType = "0", expireTime = "2030-01-02 10:00:00"))
        val root = open<MineFragment>(launcher()) { MineFragment.start(it) }.requireView()
        assertEquals("u1", root.text(R.id.tv_login))
        assertEquals("终生会员", root.text(R.id.tv_type))
        // Only the date part of expireTime follows the label, and the time of day is cut off.
        assertEquals("会员到期时间：2030-01-02", root.text(R.id.tv_expire_date))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tv_expire_date).visibility)
        // A VIP sees no upgrade button.
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_vip).visibility)
    }

    @Test
    fun vipPageListsGoodsSwitchesChannelAndPayEndsUnpaid() {
        val page = open<VipFragment>(launcher()) { VipFragment.start(it) }
        val root = page.requireView()
        val list = page.binding.priceRecyclerView
        // The goods arrive later than setup, and three are expected.
        waitFor { list.adapter!!.itemCount == 3 }
        // Lays the list out so that findViewHolderForAdapterPosition has view holders to return.
        list.laidOut()
        // Before any tap, the first good is selected and its price is shown.
        assertEquals("12", page.binding.tvPrice.text.toString())
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("年度会员", second.text(R.id.tv_good_name))
        second.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("68", page.binding.tvPrice.text.toString())
        // Selecting a good sets its own flag and clears the flags of the others, here the first
        // one.
        assertTrue(page.viewModel.oSelectGood.value!!.select.get())
        assertFalse(page.viewModel.oGoodList.value!![0].select.get())

        root.findViewById<View>(R.id.fl_wepay).performClick()
        assertEquals(PayChannel.WEPAY, page.viewModel.oPayChannel.value)
        root.findViewById<View>(R.id.fl_alipay).performClick()
        assertEquals(PayChannel.ALIPAY, page.viewModel.oPayChannel.value)

        val pay = root.findViewById<View>(R.id.ll_pay)
        page.onClickPay(pay)
        // No user is signed in, so Pay stops at a toast.
        assertEquals("未登录，请先登录", ShadowToast.getTextOfLatestToast())
        UserService.signIn(User(username = "u2"))
        pay.performClick()
        // Once signed in, Pay goes on, but no payment completes, so the unfinished toast appears
        // and VIP stays off.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(AhzyLib.isVip(app))
    }
}

/*
 * Tests the ad-or-VIP dialog and the hint dialog. Each case builds a new FragmentActivity.
 * dialogView runs the main looper, then returns the view of the single BindDialog fragment, or
 * null. The login, VIP and ad-disabled flags live in shared objects, so signOut resets them after
 * each test and later tests start with a plain user.
 */
package com.obtanix.cloudlabelprinting.util

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.obtanix.cloudlabelprinting.R
import com.rainy.dialog.BindDialog
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdOptionUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogUtilsKtTest {

    @After
    fun signOut() {
        AhzyLib.loggedIn = false
        AhzyLib.vip = false
        AdOptionUtil.adDisabled = false
    }

    private fun screen() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The view of the dialog on the screen, or null when none shows. */
    private fun dialogView(screen: FragmentActivity): View? {
        ShadowLooper.idleMainLooper()
        // singleOrNull gives null both when no BindDialog exists and when more than one exists.
        return screen.supportFragmentManager.fragments.filterIsInstance<BindDialog<*>>().singleOrNull()?.view
    }

    private fun click(screen: FragmentActivity, id: Int) = dialogView(screen)!!.findViewById<View>(id).performClick()

    @Test
    fun onlyAUserWhoIsNeitherVipNorAdFreeIsAskedToWatchAnAdOrBecomeVip() {
        val calls = mutableListOf<String>()
        // The callbacks record, in order, the ad choice, the VIP choice and printing without a
        // dialog.
        fun print(screen: FragmentActivity) =
            showAdVipDialog(screen, { calls += "ad" }, { calls += "vip" }, { calls += "print" })

        val plain = screen()
        print(plain)
        // A plain user sees the dialog. Tapping the ad button runs only the first callback and
        // closes the dialog.
        click(plain, R.id.dialog_ad)
        assertEquals(listOf("ad"), calls)
        assertNull(dialogView(plain))

        AhzyLib.loggedIn = true
        AhzyLib.vip = true
        val vip = screen()
        print(vip)
        // A logged-in VIP gets no dialog, and the print callback runs directly.
        assertNull(dialogView(vip))

        AhzyLib.vip = false
        // A user who is not VIP but has ads disabled also skips the dialog and prints.
        AdOptionUtil.adDisabled = true
        val adFree = screen()
        print(adFree)
        assertNull(dialogView(adFree))
        // Only the plain user's ad choice comes first, followed by two direct prints. The VIP
        // callback never runs.
        assertEquals(listOf("ad", "print", "print"), calls)
    }

    @Test
    fun hintDialogReportsConfirmAndCancelAndCloses() {
        val screen = screen()
        var answers = ""
        // The first callback handles cancel and the second handles confirm.
        fun ask() = showHintDialog(screen, "删除提示", "确定删除选中的图片吗?", { answers += "cancel " }, { answers += "ok " })

        ask()
        assertEquals("确定删除选中的图片吗?", dialogView(screen)!!.findViewById<TextView>(R.id.content).text)
        // The confirm button reports "ok", closes the dialog, and leaves none on screen.
        click(screen, R.id.dialog_notarize)
        assertNull(dialogView(screen))
        ask()
        // The close button on a second dialog reports "cancel" and closes it too.
        click(screen, R.id.dialog_close)
        assertNull(dialogView(screen))
        assertEquals("ok cancel ", answers)
    }
}

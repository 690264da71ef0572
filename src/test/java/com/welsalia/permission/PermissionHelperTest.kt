/*
 * Tests PermissionHelper's camera request from an activity. Each round uses a new FragmentActivity
 * with the rationale flag set, so a CommonDialog shows while the request is pending, and answering
 * the request closes it. The failed and succeeded counters are fields, so both rounds of the test
 * add to the same totals. A denial runs fail and shows the denial message as a toast. A grant runs
 * the success block.
 */
package com.welsalia.permission

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {
    private var failed = 0
    private var succeeded = 0

    /** Asks for the camera on a new screen while the rationale shows, and answers as the user. */
    private fun askAndAnswer(result: Int) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With the rationale flag true for the camera, the helper shows its CommonDialog alongside
        // the system request.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        with(PermissionHelper) {
            activity.requestPermissionsFromActivity(listOf(CAMERA), "拍照需要相机权限", "未获得相机权限",
                fail = { failed++ }) { succeeded++ }
        }
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(CommonDialog::class.java.name))
        val request = shadowOf(activity).lastRequestedPermission
        // The grant is recorded in the application's shadow before the result is replayed, so the
        // permission state agrees with the answer.
        if (result == PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag(CommonDialog::class.java.name))
    }

    @Test
    fun deniedRunsFailWithItsMessageAndGrantedRunsSuccess() {
        askAndAnswer(PERMISSION_DENIED)
        assertEquals(1 to 0, failed to succeeded)
        assertEquals("未获得相机权限", ShadowToast.getTextOfLatestToast())

        askAndAnswer(PERMISSION_GRANTED)
        // The earlier denial still counts, so after the grant the totals are one failure and one
        // success.
        assertEquals(1 to 1, failed to succeeded)
    }
}

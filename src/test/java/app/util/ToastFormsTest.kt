/*
 * Checks that a toast shown on the main thread appears at once, while toasts requested from other
 * threads only appear once the main looper runs.
 */
package app.util

import app.util2.shortToast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ToastFormsTest {

    @Test
    fun toastsShowAtOnceOnTheMainThreadAndArePostedThereFromOthers() {
        showToast("删除成功！")
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast())

        thread { showToast("删除失败！") }.join()
        thread { RuntimeEnvironment.getApplication().shortToast("请输入内容!") }.join()
        // The two background toasts are only posted, so the count stays at the first one until the
        // looper is idled.
        assertEquals(1, ShadowToast.shownToastCount())
        ShadowLooper.idleMainLooper()
        assertEquals(3, ShadowToast.shownToastCount())
        assertEquals("请输入内容!", ShadowToast.getTextOfLatestToast())
    }
}

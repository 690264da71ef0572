package com.welsalia.common

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AhzyLibShareTest {

    @Suppress("DEPRECATION")
    @Test
    fun shareBitmapOpensTheShareSheetWithAPictureTheChosenAppCanRead() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picture = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888)

        AhzyLib.shareBitmap(activity, picture, "分享图片", picture, null, null)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.obtanix.cloudlabelprinting.fileProvider", uri.authority)
        val shared = activity.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(6 to 4, shared.width to shared.height)
    }
}

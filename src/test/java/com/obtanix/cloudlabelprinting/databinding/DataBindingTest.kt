package com.obtanix.cloudlabelprinting.databinding

import adapter.ViewClickBinder
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.binding.styles.setVipTypeText
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.ChildData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun inflatedBindingFindsItsViewsAndBindsBeforeTheNextFrame() {
        val binding = DialogAdVipLayoutBinding.inflate(inflater)

        assertEquals(R.id.dialog_ad, binding.dialogAd.id) // by its tag
        assertEquals(R.id.content, binding.content.id) // by id
        assertEquals(R.id.dialog_vip, binding.dialogVip.id)
        assertEquals(R.id.dialog_close, binding.dialogClose.id)
        assertEquals(R.id.iv_pop_imaget, binding.ivPopImaget.id)
        assertNull(binding.root.tag)
        assertFalse(binding.dialogAd.clipToOutline)
        ShadowLooper.idleMainLooper()
        assertTrue(binding.dialogAd.clipToOutline) // its corner radius
    }

    @Test
    fun liveDataChangesReachTheViewOnceTheStartedOwnerIsSet() {
        val binding = ItemPaperTypeBinding.inflate(inflater)
        val box = (binding.root as ViewGroup).getChildAt(0) as ViewGroup
        val label = box.getChildAt(0) as TextView
        val tab = ChildData("Paper")
        binding.viewModel = tab
        ShadowLooper.idleMainLooper()
        assertEquals("Paper", label.text)
        assertEquals(Color.parseColor("#333333"), label.currentTextColor)

        tab.selectStatus.value = true
        ShadowLooper.idleMainLooper()
        assertEquals(Color.parseColor("#333333"), label.currentTextColor) // no owner: not observed

        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.CREATED
        binding.lifecycleOwner = owner
        ShadowLooper.idleMainLooper()
        assertEquals(Color.parseColor("#333333"), label.currentTextColor) // waits for the start
        owner.registry.currentState = Lifecycle.State.STARTED
        ShadowLooper.idleMainLooper()
        assertEquals(Color.WHITE, label.currentTextColor)
        assertEquals(Color.parseColor("#5DADFF"), (box.background as ColorDrawable).color)

        tab.selectStatus.value = false
        ShadowLooper.idleMainLooper()
        assertEquals(Color.parseColor("#333333"), label.currentTextColor)
    }

    @Test
    fun clickBindingCallsTheHandlerOnceForADoubleTap() {
        val view = View(context)
        var clicks = 0
        ViewClickBinder.bindClick(view, { clicks++ }, null)
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        ViewClickBinder.bindClick(view, null, null)
        assertFalse(view.hasOnClickListeners())
    }

    @Test
    fun vipTypeShowsItsLabelAndNoTypeAsksToUpgrade() {
        val text = TextView(context)
        text.setVipTypeText("2")
        assertEquals("月度会员", text.text)
        text.setVipTypeText("9")
        assertEquals("月度会员", text.text)
        text.setVipTypeText(null)
        assertEquals("当前为基础版,升级到尊享版", text.text)
    }
}

/*
 * Base dialog fragment that inflates a typed binding, hands control to initView, and acts as a
 * main-thread coroutine scope cancelled on detach. Its dialog has no window background, and
 * outside taps and the back key are blocked unless a subclass overrides shouldCancelOnTouchOutside
 * or shouldCancelOnBack.
 */
package com.obtanix.cloudlabelprinting.module.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.util.BindingUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {
    lateinit var mViewBinding: VB

    /**
     * MainScope runs launched coroutines on the main dispatcher; once onDetach cancels it, it
     * starts no new ones.
     */
    private val scope: CoroutineScope = MainScope()

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog {
        return android.app.Dialog(requireContext(), theme).apply {
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            setCancelable(shouldCancelOnBack()) // 根据条件控制返回键关闭
            setCanceledOnTouchOutside(shouldCancelOnTouchOutside()) // 控制点击外部区域关闭
            // Returning true swallows the key, so with shouldCancelOnBack() false the back key
            // never reaches the dialog's own cancel handling; other keys pass through.
            setOnKeyListener { dialog, keyCode, event -> handleBackKey(dialog, keyCode, event) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned before initView so that initView can use mViewBinding; reading the lateinit
        // before assignment throws.
        this.mViewBinding = BindingUtil.inflateBinding(this, inflater, container) as VB
        initView()
        return mViewBinding.root
    }

    abstract fun initView()

    // 控制是否允许点击外部区域关闭对话框
    open fun shouldCancelOnTouchOutside(): Boolean {
        return false // 默认不允许点击外部关闭
    }

    // 控制返回键是否关闭对话框
    open fun shouldCancelOnBack(): Boolean {
        return false // 默认禁用返回键关闭
    }

    // 处理按键事件：不允许返回键关闭时消费返回键
    private fun handleBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && !shouldCancelOnBack()
    }

    override fun onDetach() {
        super.onDetach()
        cancel()
    }

    fun setImmersive(dialog: android.app.Dialog) {
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Hides the status and navigation bars; with the sticky flag a swipe shows them briefly
        // before they hide again. Both window!! calls throw if the dialog has no window.
        dialog.window!!.decorView.systemUiVisibility = (
                android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                )
    }

    companion object {
        fun show(fragmentManager: FragmentManager, clazz: Class<DialogFragment>) {
            // The class name is also the tag, so findFragmentByTag(clazz.name) finds the shown
            // dialog; no arguments Bundle is set.
            fragmentManager.fragmentFactory.instantiate(clazz.classLoader, clazz.name)
                .let { it as DialogFragment }
                .show(fragmentManager.beginTransaction(), clazz.name)
        }
    }
}

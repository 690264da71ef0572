/*
 * Base service that keeps a floating overlay window in step with the flag observed from
 * SuspendWindowVM, adding the window when the flag turns true and removing it when it turns false.
 * The layout id, draggability, parameter tweaks and binding setup come from getLayoutId,
 * isDraggable, configureParams and onBind, which show calls in a fixed order. The loaded flag and
 * the container are the state shared by showing, hiding and onDestroy.
 */
package com.rainy.ui.view.suspend

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleService

abstract class SuspendWindowService<T : ViewDataBinding> : LifecycleService(), SuspendWindowHost<T> {

    private lateinit var windowManager: WindowManager
    /**
     * Set only inside show, so reading it before the window is first shown throws.
     */
    lateinit var binding: T

    private var container: SuspendContainer? = null

    // 是否显示？
    private var loaded: Boolean = false

    override fun obtainWindowManager(): WindowManager =
        getSystemService(Context.WINDOW_SERVICE) as WindowManager

   override fun createLayoutParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        // From API 26 overlays must use TYPE_APPLICATION_OVERLAY; older releases use TYPE_PHONE.
        params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        params.format = PixelFormat.RGBA_8888
        params.gravity = Gravity.TOP
       // Touches outside the window pass to windows behind it, and the window never takes key
       // focus, so the screen underneath stays usable.
       params.flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
               or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        return params
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun show() {
        windowManager = obtainWindowManager()
        // configureParams edits the defaults before the same object goes to the drag listener and
        // addView, so its changes apply to both.
        val params = createLayoutParams().apply(::configureParams)
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), null, true)
        // The root is wrapped so the drag listener sits on the view actually added to the window
        // manager.
        container = SuspendContainer(this).apply {
            addView(binding.root)
        }
        if (isDraggable()) {
            container?.setOnTouchListener(DragTouchListener(params, windowManager))
        }
        windowManager.addView(container, params)
        binding.apply {
            onBind(this)
            // The service as lifecycle owner lets LiveData bindings in the layout update while it
            // runs.
            setLifecycleOwner(this@SuspendWindowService)
        }
    }

    /**
     * 这里核心思想是当 SuspendWindowVM.observableVisible() 的值变化时，就调用 show 方法显示 View，或者从 WindowManager 移除 View
     */
    private fun observeVisibility() {
        SuspendWindowVM.observableVisible().observe(this) { shouldShow: Boolean ->
            if (shouldShow) {
                // The loaded guard stops adding the container twice or removing one not attached,
                // either of which makes the window manager throw.
                if (!loaded) {
                    loaded = true
                    show()
                }
            } else {
                if (loaded) {
                    loaded = false
                    windowManager.removeView(container)
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        observeVisibility()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // A window still shown when the service ends is taken off the window manager with it.
        if (loaded) {
            loaded = false
            windowManager.removeView(container)
        }
        super.onDestroy()
    }

}

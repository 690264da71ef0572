/*
 * Builds a DialogFragment whose content is a data-binding layout, configured in a builder block
 * before it is shown. onCreateView inflates the layout into a binding and hands it with the dialog
 * to the callback. onStart, once the dialog's window exists, applies size, gravity, dim and a
 * white rounded background made fresh each time.
 */
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog showing a data-bound layout. Size (px), dim, background alpha, corner radius (dp) and
 * gravity are set in the builder; onBind gets the binding and the dialog once the view is made.
 * Without a size the dialog is as wide as the screen and as high as its content.
 */
class BindDialog<VB : ViewDataBinding> : DialogFragment() {
    @LayoutRes
    private var layoutId = 0
    private var width = ViewGroup.LayoutParams.MATCH_PARENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var dim = 0.5f
    private var backgroundAlpha = 1f
    private var cornerRadius = 0f
    private var windowGravity = Gravity.CENTER
    private var onBind: ((VB, Dialog?) -> Unit)? = null

    fun contentView(@LayoutRes layoutId: Int) {
        this.layoutId = layoutId
    }

    /**
     * Takes pixels or the LayoutParams constants MATCH_PARENT and WRAP_CONTENT.
     */
    fun size(displayWidth: Int, displayHeight: Int) {
        width = displayWidth
        height = displayHeight
    }

    /** How dark the screen behind the dialog gets, from 0 (not at all) to 1 (black). */
    fun dimAmount(dimAmount: Float) {
        dim = dimAmount
    }

    /** How opaque the dialog's white background is, from 0 (transparent) to 1. */
    fun windowBackgroundAlpha(alpha: Float) {
        backgroundAlpha = alpha
    }

    /**
     * In dp; onStart multiplies it by the display density, so 8 on a 3x screen gives a 24px
     * radius.
     */
    fun radius(radius: Float) {
        cornerRadius = radius
    }

    fun gravity(gravity: Int) {
        windowGravity = gravity
    }

    fun onBind(onBind: (binding: VB, dialog: Dialog?) -> Unit) {
        this.onBind = onBind
    }

    /**
     * The class name is the tag, so every BindDialog shares it whatever its layout.
     */
    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)

    fun showInFragment(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog adds the returned root itself.
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        // Called before the root is returned, so onBind can fill views and keep the dialog for
        // dismissing.
        onBind?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog or a window, the default look is kept.
        val window = dialog?.window ?: return
        window.setLayout(width, height)
        window.setGravity(windowGravity)
        window.setDimAmount(dim)
        // This drawable replaces the window's own background and gives the white fill and the
        // corners.
        window.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            // Scales 0..1 to 0..255; 0.8 gives 204.
            alpha = (backgroundAlpha * 255).toInt()
            // this@BindDialog selects the dialog's field over the drawable's own cornerRadius
            // property of the same name.
            cornerRadius = this@BindDialog.cornerRadius * resources.displayMetrics.density
        })
    }
}

/**
 * Creates the dialog and applies the settings block; call show or showInFragment on the result.
 */
fun <VB : ViewDataBinding> bindDialog(block: BindDialog<VB>.() -> Unit): BindDialog<VB> = BindDialog<VB>().apply(block)

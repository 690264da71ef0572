/*
 * Shows a view built in code as a DialogFragment. Gravity, dismissal by outside touch and an
 * optional share of the screen width are applied in onStart, once the dialog exists.
 */
package com.rainy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog around a view made in code, placed by gravity; its width can be a share of the screen
 * width.
 */
class CommonDialog : DialogFragment() {
    private var gravity = Gravity.CENTER
    private var outCancel = true
    /**
     * A value of 0 or less keeps the window's own width; 0.8 on a 1080px-wide screen gives 864px.
     */
    private var widthRatio = 0f
    private var contentView: View? = null
    private var onBind: ((View) -> Unit)? = null

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /** Whether a touch outside the dialog closes it. */
    fun setOutCancel(outCancel: Boolean) {
        this.outCancel = outCancel
    }

    fun setWidthRatio(widthRatio: Float) {
        this.widthRatio = widthRatio
    }

    /** The dialog's view; onBind gets it once the dialog is created. */
    fun setContentView(view: View, onBind: (View) -> Unit) {
        contentView = view
        this.onBind = onBind
    }

    fun showOnFragment(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)

    fun showOnActivity(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)

    /**
     * onBind runs each time the view is created; with no content view set, null is returned and
     * onBind is skipped.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        contentView?.also { onBind?.invoke(it) }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        // Applied on every start, after the dialog exists.
        dialog.setCanceledOnTouchOutside(outCancel)
        val window = dialog.window ?: return
        window.setGravity(gravity)
        if (widthRatio > 0) {
            // The height always wraps content when a ratio is in use.
            window.setLayout((resources.displayMetrics.widthPixels * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

fun commonDialog(block: CommonDialog.() -> Unit): CommonDialog = CommonDialog().apply(block)

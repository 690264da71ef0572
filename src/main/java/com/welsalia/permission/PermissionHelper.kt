/*
 * Wraps a permission request library so that each request first shows a rationale banner and then
 * sends the result to caller lambdas. The four request extensions call showRationale or
 * showRationaleFromActivity, then start the request with one of four callback classes. A show
 * method stores its banner in the shared dialog field only when some permission is still missing.
 * Each callback closes and clears that banner before branching, so the explanation stays visible
 * for the whole system prompt. Denials end in fail plus a toast, or follow the
 * doNotAskAgainCallback rules for permanent denial, and full grants run success.
 */
package com.welsalia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyLib
import com.rainy.dialog.CommonDialog
import com.rainy.dialog.commonDialog
import permissions.PermissionRequests
import permissions.PermissionResultCallback
import app.util2.shortToast
import app.util2.shortToastFromFragment

object PermissionHelper {

    /**
     * Rationale banner currently shown, shared by every request. The show methods set it, and
     * whichever callback method runs dismisses it and sets it to null. It holds at most one
     * dialog, so a newer banner replaces the older reference.
     */
    private var dialog: CommonDialog? = null

    /**
     * 申请单个权限，通过 [doNotAskAgainCallback]可以设置是否提醒用户手动授权以及被永久拒绝授权后的继续执行
     * doNotAskAgainCallback 不为 null 时，返回true继续执行，返回false提醒用户手动授权
     * doNotAskAgainCallback 为 null 时，此时不会提醒用户手动授权，同时被永久拒绝授权后不走 fail，而是继续执行
     */
    fun Fragment.requestPermission(
        permission: String, description: String, failMsg: String,
        fail: (() -> Unit)? = null, doNotAskAgainCallback: (() -> Boolean)? = null, success: () -> Unit
    ) {
        // Shown before the request starts, so the explanation is already on screen when the system
        // prompt appears.
        showRationale(this, listOf(permission), description)
        PermissionRequests.withFragment(this).permission(permission)
            .request(SinglePermissionFragmentCallback(fail, this, failMsg, success, doNotAskAgainCallback))
    }

    /**
     * Same flow as requestPermission, except that the banner is attached to the activity and the
     * toasts and settings redirect use the activity variants.
     */
    fun FragmentActivity.requestPermissionFromActivity(
        permission: String, description: String, failMsg: String,
        fail: (() -> Unit)? = null, doNotAskAgainCallback: (() -> Boolean)? = null, success: () -> Unit
    ) {
        showRationaleFromActivity(this, listOf(permission), description)
        PermissionRequests.withActivity(this).permission(permission)
            .request(SinglePermissionActivityCallback(fail, this, failMsg, success, doNotAskAgainCallback))
    }

    /**
     * 申请多个权限，通过 [doNotAskAgainCallback]可以设置是否提醒用户手动授权以及被永久拒绝授权后的继续执行
     * doNotAskAgainCallback 不为 null 时，返回true继续执行，返回false提醒用户手动授权
     * doNotAskAgainCallback 为 null 时，此时不会提醒用户手动授权，同时被永久拒绝授权后不走 fail，而是继续执行
     */
    fun Fragment.requestPermissions(
        permissions: List<String>, description: String, failMsg: String,
        fail: (() -> Unit)? = null,
        doNotAskAgainCallback: (() -> Boolean)? = null,
        success: () -> Unit
    ) {
        showRationale(this, permissions, description)
        PermissionRequests.withFragment(this).permissions(permissions)
            .request(MultiPermissionFragmentCallback(fail, this, failMsg, success, doNotAskAgainCallback))
    }

    /**
     * Activity counterpart of requestPermissions, wired in the same way with the multi-permission
     * activity callback.
     */
    fun FragmentActivity.requestPermissionsFromActivity(
        permissions: List<String>, description: String, failMsg: String,
        fail: (() -> Unit)? = null,
        doNotAskAgainCallback: (() -> Boolean)? = null,
        success: () -> Unit
    ) {
        showRationaleFromActivity(this, permissions, description)
        PermissionRequests.withActivity(this).permissions(permissions)
            .request(MultiPermissionActivityCallback(fail, this, failMsg, success, doNotAskAgainCallback))
    }

    /**
     * Result handler for a fragment request. Its branching is identical to the other three
     * callback classes, and it differs only in using fragment toasts and the fragment settings
     * launcher.
     */
    class SinglePermissionFragmentCallback(
        val fail: (() -> Unit)?,
        private val fragment: Fragment,
        private val failMsg: String,
        private val success: () -> Unit,
        private val doNotAskAgainCallback: (() -> Boolean)?
    ) : PermissionResultCallback {
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            // Dismissing with state loss allowed lets the banner close even if the result arrives
            // after the host has saved its state.
            dialog?.dismissAllowingStateLoss()
            dialog = null
            // Permanent denial: if doNotAskAgainCallback is null, the method returns here, so
            // neither fail nor any toast runs. If the callback returns true, nothing further
            // happens either. Only false leads to the toast and to the settings screen for the
            // denied permissions.
            if (doNotAskAgain) {
                val result = doNotAskAgainCallback?.invoke() ?: return
                if (!result) {
                    fragment.shortToastFromFragment("被永久拒绝授权，请手动授予权限")
                    PermissionRequests.startPermissionActivityFromFragment(fragment, permissions)
                }
            } else {
                // Ordinary denial: fail runs first, then failMsg is toasted, so denying a prompt
                // once yields fail() followed by the toast.
                fail?.invoke()
                fragment.shortToastFromFragment(failMsg)
            }
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            dialog?.dismissAllowingStateLoss()
            dialog = null
            // A partial grant counts as failure. If two of three permissions come back granted,
            // allGranted is false, so fail and failMsg run and success does not.
            if (!allGranted) {
                fail?.invoke()
                fragment.shortToastFromFragment(failMsg)
            } else {
                success()
            }
        }
    }

    /**
     * Activity version of the single-permission handler, with the same branches using activity
     * toasts and startPermissionActivity.
     */
    class SinglePermissionActivityCallback(
        val fail: (() -> Unit)?,
        private val activity: FragmentActivity,
        private val failMsg: String,
        private val success: () -> Unit,
        private val doNotAskAgainCallback: (() -> Boolean)?
    ) : PermissionResultCallback {
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            dialog?.dismissAllowingStateLoss()
            dialog = null
            if (doNotAskAgain) {
                val result = doNotAskAgainCallback?.invoke() ?: return
                if (!result) {
                    activity.shortToast("被永久拒绝授权，请手动授予权限")
                    PermissionRequests.startPermissionActivity(activity, permissions)
                }
            } else {
                fail?.invoke()
                activity.shortToast(failMsg)
            }
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            dialog?.dismissAllowingStateLoss()
            dialog = null
            if (!allGranted) {
                fail?.invoke()
                activity.shortToast(failMsg)
            } else {
                success()
            }
        }
    }

    /**
     * Handler for fragment requests of a permission list. The logic is unchanged from the single
     * case, and the permissions passed to the settings launcher are whatever the library reports
     * as denied.
     */
    class MultiPermissionFragmentCallback(
        private val fail: (() -> Unit)?,
        private val fragment: Fragment,
        private val failMsg: String,
        private val success: () -> Unit,
        private val doNotAskAgainCallback: (() -> Boolean)?
    ) : PermissionResultCallback {
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            dialog?.dismissAllowingStateLoss()
            dialog = null
            if (doNotAskAgain) {
                val result = doNotAskAgainCallback?.invoke() ?: return
                if (!result) {
                    fragment.shortToastFromFragment("被永久拒绝授权，请手动授予权限")
                    PermissionRequests.startPermissionActivityFromFragment(fragment, permissions)
                }
            } else {
                fail?.invoke()
                fragment.shortToastFromFragment(failMsg)
            }
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            dialog?.dismissAllowingStateLoss()
            dialog = null
            if (!allGranted) {
                fail?.invoke()
                fragment.shortToastFromFragment(failMsg)
            } else {
                success()
            }
        }
    }

    /**
     * Activity handler for permission lists, mirroring MultiPermissionFragmentCallback.
     */
    class MultiPermissionActivityCallback(
        private val fail: (() -> Unit)?,
        private val activity: FragmentActivity,
        private val failMsg: String,
        private val success: () -> Unit,
        private val doNotAskAgainCallback: (() -> Boolean)?
    ) : PermissionResultCallback {
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            dialog?.dismissAllowingStateLoss()
            dialog = null
            if (doNotAskAgain) {
                val result = doNotAskAgainCallback?.invoke() ?: return
                if (!result) {
                    activity.shortToast("被永久拒绝授权，请手动授予权限")
                    PermissionRequests.startPermissionActivity(activity, permissions)
                }
            } else {
                fail?.invoke()
                activity.shortToast(failMsg)
            }
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean)  {
            dialog?.dismissAllowingStateLoss()
            dialog = null
            if (!allGranted) {
                fail?.invoke()
                activity.shortToast(failMsg)
            } else {
                success()
            }
        }
    }

    /**
     * 说明权限弹窗
     *
     * @param permissions 权限
     * @param description 说明内容
     */
    fun showRationale(fragment: Fragment, permissions: List<String>, description: String) {
        // Returns before touching the dialog field when every listed permission is already
        // granted, so no banner appears and prepareForPermissionRequest is not called.
        if (PermissionRequests.isGranted(fragment.requireContext(), permissions)) return
        // Runs each time a banner is about to be built, before the dialog is created.
        AhzyLib.prepareForPermissionRequest()
        // Pinned to the top at 0.9 of the width and not closable by an outside tap, so it stays
        // until a result callback dismisses it.
        dialog = commonDialog {
            setGravity(Gravity.TOP)
            setOutCancel(false)
            setWidthRatio(0.9f)
            setContentView(TextView(fragment.requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundColor(Color.WHITE)
                // setPadding takes pixels, so the 60-pixel inset varies in physical size with
                // screen density, while textSize 16f is in sp.
                setPadding(60, 60, 60, 60)
                text = description
                setTextColor(Color.BLACK)
                textSize = 16f
            }) { }
        }
        // Attached through the fragment, so the banner follows that fragment's host.
        dialog?.showOnFragment(fragment)
    }

    /**
     * Same banner as showRationale, but the grant check uses the activity as context and the
     * dialog is attached to the activity.
     */
    fun showRationaleFromActivity(
        fragmentActivity: FragmentActivity,
        permissions: List<String>,
        description: String
    ) {
        if (PermissionRequests.isGranted(fragmentActivity, permissions)) return
        AhzyLib.prepareForPermissionRequest()
        dialog = commonDialog {
            setGravity(Gravity.TOP)
            setOutCancel(false)
            setWidthRatio(0.9f)
            setContentView(TextView(fragmentActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundColor(Color.WHITE)
                setPadding(60, 60, 60, 60)
                text = description
                setTextColor(Color.BLACK)
                textSize = 16f
            }) { }
        }
        // Kept in the shared field so that the activity callbacks can close this same instance.
        dialog?.showOnActivity(fragmentActivity)
    }
}

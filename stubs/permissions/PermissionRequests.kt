/*
 * Stand-in for the runtime-permission library (XXPermissions), which no registry here serves.
 * Written from the app's calls: it asks through the activity's result registry and reports the
 * granted and the denied permissions.
 */
package permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

object PermissionRequests {
    private val nextKey = AtomicInteger()

    fun withActivity(activity: FragmentActivity) = Request(activity)

    fun withFragment(fragment: Fragment) = Request(fragment.requireActivity())

    /**
     * Uses checkSelfPermission for special permissions too, which XXPermissions checks through
     * their own system APIs.
     */
    fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun isGranted(context: Context, vararg permissions: String): Boolean = isGranted(context, permissions.toList())

    /** Whether one of them is denied and the system will no longer ask for it. */
    fun isPermanentDenied(activity: Activity, permissions: List<String>): Boolean = permissions.any {
        !isGranted(activity, it) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
    }

    /** Opens the app's settings page, where the user can grant the permissions by hand. */
    fun startPermissionActivity(activity: Activity, permissions: List<String>) =
        activity.startActivity(settingsIntent(activity))

    /**
     * Ignores permissions and always opens the app details page, where XXPermissions picks a page
     * suited to them.
     */
    fun startPermissionActivityFromFragment(fragment: Fragment, permissions: List<String>) =
        fragment.startActivity(settingsIntent(fragment.requireContext()))

    private fun settingsIntent(context: Context) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    class Request internal constructor(private val activity: FragmentActivity) {
        private val permissions = mutableListOf<String>()

        fun permission(permission: String) = apply { permissions += permission }

        fun permissions(permissions: List<String>) = apply { this.permissions += permissions }

        /** Asks for the permissions not granted yet; the callback gets the outcome once. */
        fun request(callback: PermissionResultCallback) {
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                "permissions#" + nextKey.getAndIncrement(), ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                val denied = permissions.filter { result[it] != true }
                // Partial grants reach only onDenied; XXPermissions also calls onGranted with the
                // granted ones and allGranted false.
                if (denied.isEmpty()) {
                    callback.onGranted(permissions, true)
                } else {
                    callback.onDenied(denied, isPermanentDenied(activity, denied))
                }
            }
            launcher.launch(permissions.toTypedArray())
        }
    }
}

/*
 * Stand-in for the result callback of the runtime-permission library (XXPermissions'
 * OnPermissionCallback), which no registry here serves.
 */
package permissions

/**
 * Both methods are abstract here, where XXPermissions' OnPermissionCallback gives onDenied an
 * empty default.
 */
interface PermissionResultCallback {

    /** Every permission asked for was granted (allGranted is then true). */
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    /** These were denied; doNotAskAgain when the system will not ask for one of them again. */
    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}

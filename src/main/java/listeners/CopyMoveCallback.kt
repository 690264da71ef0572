/*
 * A callback reporting a copy or move result, with its flags and destination path, or a cancel.
 */
package listeners

interface CopyMoveCallback {
    fun onCopyOrMoveComplete(copyOnly: Boolean, copiedAll: Boolean, destinationPath: String)
    fun onCancel()
}

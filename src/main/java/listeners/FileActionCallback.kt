/*
 * The contract for processing paths within a BaseSimpleActivity, plus an extension check whose
 * Boolean result arrives via callback.
 */
package listeners

import com.simplemobiletools.commons.activities.BaseSimpleActivity

interface FileActionCallback {
    fun processPaths(activity: BaseSimpleActivity, paths: ArrayList<String>)

    fun checkExtension(useMediaFileExtension: Boolean, callback: (Boolean) -> Unit)
}

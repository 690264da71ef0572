/*
 * The contract binding a required hash and HashListener to a MyScrollView, plus visibility
 * notifications.
 */
package listeners

import com.simplemobiletools.commons.views.MyScrollView

interface HashScrollCallback {
    fun setupHashCheck(requiredHash: String, listener: HashListener, scrollView: MyScrollView)
    fun onVisibilityChanged(isVisible: Boolean)
}

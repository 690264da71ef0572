/*
 * A callback receiving a hash string together with an Int type value.
 */
package listeners

interface HashListener {
    fun onHashResult(hash: String, type: Int)
}

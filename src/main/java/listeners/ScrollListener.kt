/*
 * A callback receiving a single Int scrollY value through onScrolled.
 */
package listeners

interface ScrollListener {
    fun onScrolled(scrollY: Int)
}

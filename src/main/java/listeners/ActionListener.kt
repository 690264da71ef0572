/*
 * A single-method callback interface; onRefresh takes no arguments and returns nothing.
 */
package listeners

interface ActionListener {
    fun onRefresh()
}

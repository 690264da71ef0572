/*
 * A callback that receives an Int index and an Int color through onColorChanged.
 */
package listeners

interface ColorPickListener {
    fun onColorChanged(index: Int, color: Int)
}

/*
 * Holds scene-name string constants and one integer request code.
 */
package app.constants

/**
 *  * @description 定义场景
 *  
 */
object SceneKeys {
    const val IS_HOT_KEY = "is_hot"
    const val FRONT = "front"
    const val BACK = "back"

    const val REQUEST_CODE = 1103
}

/*
 * Tells whether a float array exists and holds at least one value, treating null and empty alike.
 */
package com.obtanix.cloudlabelprinting.util

object ArrayUtils {

    fun isNotEmpty(array: FloatArray?): Boolean = array != null && array.isNotEmpty()
}

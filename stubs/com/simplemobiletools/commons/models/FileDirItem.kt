// Stand-in for Simple-Commons (served by no registry here): a file or folder found on the device.
package com.simplemobiletools.commons.models

open class FileDirItem(
    val path: String,
    val name: String = "",
    var isDirectory: Boolean = false,
    var children: Int = 0,
    var size: Long = 0L,
    var modified: Long = 0L,
)

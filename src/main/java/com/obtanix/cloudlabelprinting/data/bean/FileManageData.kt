/*
 * Copies a found file's fields into a subclass that adds an icon id, which stays 0 until set, and
 * a path getter.
 */
package com.obtanix.cloudlabelprinting.data.bean

import com.simplemobiletools.commons.models.FileDirItem

/**
 * A document of the list: the found file with the icon of its type.
 */
class FileManageData(item: FileDirItem) :
    FileDirItem(item.path, item.name, item.isDirectory, item.children, item.size, item.modified) {
    val mPath: String get() = path
    var icon = 0
}

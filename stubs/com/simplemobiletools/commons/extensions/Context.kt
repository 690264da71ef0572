// Stand-in for Simple-Commons (served by no registry here): the cursor and toast helpers.
package com.simplemobiletools.commons.extensions

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.widget.Toast

/** Runs callback on every row of the query; a failed query shows its error when showErrors. */
fun Context.queryCursor(
    uri: Uri,
    projection: Array<String>,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    sortOrder: String? = null,
    showErrors: Boolean = false,
    callback: (cursor: Cursor) -> Unit
) {
    try {
        contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
            while (cursor.moveToNext()) callback(cursor)
        }
    } catch (e: Exception) {
        if (showErrors) showErrorToast(e)
    }
}

fun Context.showErrorToast(exception: Exception) {
    Toast.makeText(this, "Error: ${exception.message ?: exception}", Toast.LENGTH_LONG).show()
}

fun Cursor.getStringValue(key: String): String = getString(getColumnIndexOrThrow(key))

fun Cursor.getLongValue(key: String): Long = getLong(getColumnIndexOrThrow(key))

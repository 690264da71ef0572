/*
 * Builds the list of office and PDF documents found in shared storage. loadData calls
 * queryDocuments, which queries MediaStore's external_primary files table newest first and filters
 * each row into a FileDirItem in a cursor callback. It passes the items, wrapped as
 * FileManageData, to a callback that runs before queryDocuments returns, so loadData's list is
 * filled in place. loadData then gives each item an icon chosen by its extension and falls back to
 * a generic drawable.
 */
package com.obtanix.cloudlabelprinting.module.more.viewModel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.FileManageData
import com.obtanix.cloudlabelprinting.module.base.MYBaseListViewModel
import com.simplemobiletools.commons.extensions.getLongValue
import com.simplemobiletools.commons.extensions.getStringValue
import com.simplemobiletools.commons.extensions.queryCursor
import com.simplemobiletools.commons.extensions.showErrorToast
import com.simplemobiletools.commons.helpers.BaseConfig
import com.simplemobiletools.commons.models.FileDirItem
import java.util.Locale

class DocumentViewModel(app: Application) : MYBaseListViewModel<FileManageData>(app) {

    @SuppressLint("SuspiciousIndentation")
    override suspend fun loadData(): List<FileManageData> =
        arrayListOf<FileManageData>().apply {
            queryDocuments { files ->
                for (curFile in files) {
                    val iconsMap = getIconMap(getApplication())
                    val fileNameWithoutPath = curFile.name
                    // This is the text after the last dot, lowercased to match the map keys.
                    // "Report.docx" gives "docx" and the ic_file4 icon, while a name with no dot
                    // is used whole and gets R.drawable.base.
                    val fileExtension = fileNameWithoutPath.substringAfterLast(".").lowercase(Locale.getDefault())
                    curFile.icon = iconsMap[fileExtension] ?: R.drawable.base
                    add(curFile)
                }
            }
        }

    private fun getIconMap(context: Context?): HashMap<String, Int> {
        val iconsMap = HashMap<String, Int>()
        iconsMap["doc"] = R.drawable.ic_file4
        iconsMap["docx"] = R.drawable.ic_file4
        iconsMap["xls"] = R.drawable.ic_file5
        iconsMap["xlsx"] = R.drawable.ic_file5
        iconsMap["ppt"] = R.drawable.ic_file6
        iconsMap["pptx"] = R.drawable.ic_file6
        iconsMap["pdf"] = R.drawable.ic_file7

        return iconsMap
    }


    private fun queryDocuments(
        success: (List<FileManageData>) -> Unit,
    ) {
        val files = ArrayList<FileDirItem>()
        // Read once per query. When it is false, names that start with a dot are dropped below.
        val showHidden = BaseConfig.newInstance(getApplication()).showHidden
        val uri = MediaStore.Files.getContentUri("external_primary")
        val projection = arrayOf(
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )

        // Runs for each cursor row, and each return@curCursorHandler skips only that row.
        val curCursorHandler: (Cursor) -> Unit = curCursorHandler@{ cursor ->
            try {
                // Rows without a MIME type are skipped.
                val mime = cursor.getStringValue(MediaStore.Files.FileColumns.MIME_TYPE)
                if (mime != null) {
                    mime.lowercase(Locale.getDefault())

                    val name = cursor.getStringValue(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    // if hidden files are disabled, ignore files starting with a dot
                    if (!showHidden && name.startsWith(".")) {
                        return@curCursorHandler
                    }

                    val size = cursor.getLongValue(MediaStore.Files.FileColumns.SIZE)
                    // Zero-byte files are left out.
                    if (size == 0L) {
                        return@curCursorHandler
                    }
                    val path = cursor.getStringValue(MediaStore.Files.FileColumns.DATA)
                    // DATE_MODIFIED is in seconds, and multiplying by 1000 gives milliseconds, so
                    // 1700000000 becomes 1700000000000.
                    val lastModified =
                        1000 * cursor.getLongValue(MediaStore.Files.FileColumns.DATE_MODIFIED)

                    // This match is case-sensitive, so "Report.PDF" yields "PDF" and the row is
                    // skipped. Only these seven lowercase extensions pass.
                    val extension = name.substringAfterLast(".")
                    when (extension) {
                        "doc", "pdf", "ppt", "xls", "docx", "pptx", "xlsx" -> {
                        }

                        else -> return@curCursorHandler
                    }

                    // Built as a non-directory with zero children.
                    val file = FileDirItem(path, name, false, 0, size, lastModified)
                    files.add(file)
                }
            } catch (e: Exception) {
                getApplication<Application>().showErrorToast(e)
            }
        }

        try {
            getApplication<Application>().queryCursor(
                uri,
                projection,
                selection = null,
                selectionArgs = null,
                sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC ",
                callback = curCursorHandler
            )
            // Runs only if the query did not throw, so on failure loadData() returns an empty list.
            success(files.map { FileManageData(it) })
        } catch (e: Exception) {
            // Shows a query failure as a toast instead of letting it reach loadData.
            getApplication<Application>().showErrorToast(e)
        }
    }

}

/*
 * Scans external storage for document files on the IO dispatcher and hands the results to the
 * screen. loadFiles walks the tree through listDocuments and collectDocuments and turns each match
 * into a FileBean with name, path, size and an icon. It then swaps the results into files on the
 * main thread and sets loaded, which the activity observes before it reads files.
 */
package com.obtanix.cloudlabelprinting.module.word

import android.app.Application
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.FileBean
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Written only on the main thread inside loadFiles, after a scan has finished.
     */
    val files: MutableList<FileBean> = ArrayList()

    // 用于通知 UI 数据已更新
    val loaded = MutableLiveData(false)

    fun listDocuments(directory: File?): List<File> {
        val fileList = ArrayList<File>()
        // The directory must not be null, because the non-null assertion throws otherwise.
        collectDocuments(directory!!, fileList)
        return fileList
    }

    // Recursively collects .docx, .xlsx, .pdf and .pptx files under the directory
    fun collectDocuments(directory: File, fileList: MutableList<File>) {
        // listFiles gives null for a path that is not a readable directory, and the safe call then
        // adds nothing. Matching is case-sensitive, so report.pdf is collected but REPORT.PDF is
        // not.
        directory.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                collectDocuments(file, fileList)
            } else {
                if (file.name.endsWith(".docx") || file.name.endsWith(".xlsx") ||
                    file.name.endsWith(".pdf") || file.name.endsWith(".pptx")) {
                    fileList.add(file)
                }
            }
        }
    }

    fun loadFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            // The scan fills its own list; files, which the adapter reads, changes on the main thread.
            val found = ArrayList<FileBean>()
            val storageDir = Environment.getExternalStorageDirectory().absolutePath
            val docList = listDocuments(File(storageDir))
            for (file in docList) {
                val fileBean = FileBean()
                fileBean.fileName = file.name
                fileBean.path = file.absolutePath
                fileBean.fileSize = file.length()
                // Only .xlsx and .pptx get their own icons; .docx and .pdf both fall to the word
                // icon, so a.pdf shows as a word file.
                when {
                    file.name.endsWith(".xlsx") -> fileBean.iconId = R.drawable.icon_item_exsel
                    file.name.endsWith(".pptx") -> fileBean.iconId = R.drawable.icon_item_ppt
                    else -> fileBean.iconId = R.drawable.icon_item_word
                }
                found.add(fileBean)
            }
            // Clearing first keeps a repeat call from duplicating entries; the value stays true afterwards.
            withContext(Dispatchers.Main) {
                files.clear()
                files.addAll(found)
                loaded.value = true
            }
        }
    }
}

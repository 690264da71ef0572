/*
 * ViewModel for the saved DIY paper template list, backed by the database dao. loadData reads
 * every row and pushes it through updateList, which sets paperList, hasItems and allSelected
 * together. Each delete runs the dao work inside execute, then calls refresh, so the list is
 * reloaded through loadData. editMode and the per-item selectStatus decide which items are
 * selected and whether allSelected can be true.
 */
package com.obtanix.cloudlabelprinting.module.diy

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.obtanix.cloudlabelprinting.dao.MyDatabase
import com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem
import com.obtanix.cloudlabelprinting.module.base.MYBaseListViewModel
import app.util.showToast
import java.io.File

class MyDiyListViewModel(app: Application) : MYBaseListViewModel<DiyPaperItem>(app) {
    val allSelected = MutableLiveData(false)
    val dao = MyDatabase.getDatabase(app).diyPaperDao()
    val editMode = MutableLiveData(false)

    /**
     * 加载数据库中的模板
     */
    override suspend fun loadData(): List<DiyPaperItem> {
        // A null result from the dao becomes an empty list, so hasItems and allSelected are posted
        // as false.
        val list = dao.getAll() ?: emptyList()
        updateList(list)
        return list
    }

    public val hasItems = MutableLiveData(false)
    public val paperList = MutableLiveData<List<DiyPaperItem>>()

    public fun isAnySelected(): Boolean {
        // Null list gives false; each item's selectStatus must hold a value or the !! throws.
        return this.paperList.value?.any { it.selectStatus.value!! } ?: false
    }

    /**
     * 批量删除
     */
    public fun deleteAll() {
        execute {
            dao.deleteAll()
        }.onSuccess {
            refresh()
        }
    }

    /**
     * 切换是否允许编辑
     */
    fun toggleEditMode() {
        // A null value counts as off, so the first toggle turns edit mode on.
        editMode.value = editMode.value != true
        hasItems.value = paperList.value?.isNotEmpty() == true
        // True only with items and edit mode on; three items and toggling on gives true.
        allSelected.value = (paperList.value?.isNotEmpty() == true) && editMode.value!!
    }

    /**
     * 单个删除
     */
    public fun deleteItem(bean: DiyPaperItem) {
        execute {
            dao.deleteByPhotoUrl(bean.photoUrl)
        }.onSuccess {
            refresh()
        }.onFinally {
            // Edit mode is switched off once the delete finishes.
            editMode.value = false
        }
    }

    /**
     * 批量删除选中的标签
     */
    public fun deleteSelected() {
        execute {
            paperList.value?.forEach { item ->
                if (item.selectStatus.value!!) {
                    // Rows are keyed by photoUrl, which is also the local image path removed
                    // below.
                    dao.deleteByPhotoUrl(item.photoUrl)
                    val file = File(item.photoUrl)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
            updateList(paperList.value!!)
        }.onSuccess {
            showToast("删除成功！")
            refresh()
        }.onError {
            showToast("删除失败！")
        }
    }

    /**
     * 更新列表及相关状态
     */
    fun updateList(list: List<DiyPaperItem>) {
        // postValue allows calling from the background loadData; the copy hands observers a new
        // list instance.
        paperList.postValue(list.toMutableList())
        hasItems.postValue(list.isNotEmpty())
        // 如果列表为空 或者 不允许编辑模式 -> 必须为 false
        allSelected.postValue(list.isNotEmpty() && editMode.value!!)
    }
}

/*
 * Lists document files in one unpaged list and opens the tapped one. onViewReady binds the layout
 * and asks the view model to refresh once. The adapter binds each FileManageData row to
 * item_file_list, with a click-listener binding variable, and an empty result shows empty_layout2.
 * A tap sends PDFs to the in-app viewer and every other file to FileUtils.openDocument.
 */
package com.obtanix.cloudlabelprinting.module.more

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.obtanix.cloudlabelprinting.BR
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.FileManageData
import com.obtanix.cloudlabelprinting.databinding.FragmentFileDocumentBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseListFragment
import com.obtanix.cloudlabelprinting.module.more.viewModel.DocumentViewModel
import com.obtanix.cloudlabelprinting.module.print.PdfFragment
import com.obtanix.cloudlabelprinting.util.FileUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagestate.PageStateManager
import java.io.File

class FileDocumentFragment : MYBaseListFragment<FragmentFileDocumentBinding, DocumentViewModel, FileManageData>() {
    override val viewModel: DocumentViewModel by viewModel()
    /**
     * No paging: the whole list comes from the single refresh in onViewReady.
     */
    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE
    override val adapter: CommonAdapter<FileManageData> = createAdapter(BR.viewModel, R.layout.item_file_list, BR.onItemClickListener)
    override fun buildStateConfig(): PageStateManager.Builder = super.buildStateConfig().apply { layoutEmptyId = R.layout.empty_layout2 }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = this
        viewModel.refresh()
    }

    /**
     * The extension is the text after the last dot of path, so "a.b.pdf" gives "pdf". A name with
     * no dot yields the whole string, and the match is case-sensitive, so "PDF" takes the other
     * branch.
     */
    override fun onItemClick(itemView: View, view: View, item: FileManageData, position: Int) {
        val fileExtension = item.path.substringAfterLast(".")
        if (fileExtension == "pdf") {
            PdfFragment.start(this, item.mPath)
        } else {
            // The File is built from mPath, the same field the PDF branch opens.
            FileUtils.openDocument(requireContext(), File(item.mPath))
        }
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(FileDocumentFragment::class.java)
        }
    }
}

package com.obtanix.cloudlabelprinting.module.print

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.Navigator
import com.obtanix.cloudlabelprinting.databinding.FragmentPdfBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import com.obtanix.cloudlabelprinting.module.print.viewModel.PdfViewModel
import com.wdeo3601.pdfview.PDFView
import nb.b
import org.koin.androidx.viewmodel.ext.android.viewModel

class PdfFragment : MYBaseFragment<FragmentPdfBinding, PdfViewModel>() {
    /**
     * Arguments set by start() are handed to the view model, which reads PDF_PATH_KEY from them.
     */
    override val viewModel by viewModel<PdfViewModel> { b(arguments) }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mViewBinding.pdfView.offscreenPageLimit = 2
        mViewBinding.pdfView.setZoomEnabled(true)
        // Pinch zoom is enabled above and capped at 10x here.
        mViewBinding.pdfView.maxScale = 10f
        mViewBinding.pdfView.setOnPageChangedListener(PdfPageChangeListener())
        // Throws if the fragment was opened without PDF_PATH_KEY, so open it through start().
        val url = viewModel.pdfPath!!
        mViewBinding.pdfView.loadPdf(url)
    }

    class PdfPageChangeListener : PDFView.OnPageChangedListener {
        @SuppressLint("SetTextI18n")
        override fun onPageChanged(currentPageIndex: Int, totalPageCount: Int) {
            // 翻页时不做处理
        }
    }
    fun onClick(v: View) {

    }

    companion object {
        const val PDF_PATH_KEY = "pdfPath"

        fun start(any: Any, pdfPath: String) {
            // The path goes under PDF_PATH_KEY, the same key PdfViewModel reads back.
            Navigator.from(any).put(PDF_PATH_KEY, pdfPath).startFragment(PdfFragment::class.java)
        }
    }
}

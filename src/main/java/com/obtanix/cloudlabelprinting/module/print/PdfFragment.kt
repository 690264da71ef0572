/*
 * Shows a PDF whose file path is passed in the fragment arguments. start puts the path under
 * PDF_PATH_KEY, Koin hands the arguments bundle to PdfViewModel, which reads it, and onViewReady
 * sets up the viewer (zoom up to 10x) before loading that path. Page changes reach a listener that
 * ignores them.
 */
package com.obtanix.cloudlabelprinting.module.print

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.obtanix.cloudlabelprinting.databinding.FragmentPdfBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import com.obtanix.cloudlabelprinting.module.print.viewModel.PdfViewModel
import com.wdeo3601.pdfview.PDFView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PdfFragment : MYBaseFragment<FragmentPdfBinding, PdfViewModel>() {
    override val viewModel by viewModel<PdfViewModel> { parametersOf(arguments) }
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = this
        binding.pdfView.offscreenPageLimit = 2
        binding.pdfView.setZoomEnabled(true)
        binding.pdfView.maxScale = 10f
        binding.pdfView.setOnPageChangedListener(PdfPageChangeListener())
        // The non-null assertion throws if the fragment was opened without a string under
        // PDF_PATH_KEY, for example not through start.
        binding.pdfView.loadPdf(viewModel.pdfPath!!)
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

        /**
         * The path travels as extra data under PDF_PATH_KEY, the same key PdfViewModel reads back.
         */
        fun start(any: Any, pdfPath: String) {
            IntentStarter.create(any).withData(PDF_PATH_KEY, pdfPath).startFragment(PdfFragment::class.java)
        }
    }
}

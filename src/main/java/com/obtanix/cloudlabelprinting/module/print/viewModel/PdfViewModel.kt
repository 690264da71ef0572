/*
 * Reads the PDF path once, at construction, from the bundle Koin supplies, using
 * PdfFragment.PDF_PATH_KEY; it is null when the key is absent.
 */
package com.obtanix.cloudlabelprinting.module.print.viewModel

import android.app.Application
import android.os.Bundle
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel
import com.obtanix.cloudlabelprinting.module.print.PdfFragment

class PdfViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    val pdfPath = bundle.getString(PdfFragment.PDF_PATH_KEY)


}

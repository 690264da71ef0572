/*
 * Tests the document list, the PDF viewer, the web entry with its preview, and the crop and photo
 * save screens, each hosted in FragmentHostActivity. Robolectric lacks a media store, a PDF engine
 * and WebView layout, so this file supplies them. FakeMediaStore answers media queries from an
 * in-memory SQLite table, and ShadowPdfRenderer with ShadowPdfPage render pages with PDFBox.
 * ShadowSizedWebView gives the WebView the size its parent offers. The shadows apply only to this
 * test class through its Config, and the PDFs the tests use come from redPdf.
 */
package com.obtanix.cloudlabelprinting.module.more

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.freshFileProvider
import com.obtanix.cloudlabelprinting.module.camera.PhotoFragment
import com.obtanix.cloudlabelprinting.module.print.PdfFragment
import com.obtanix.cloudlabelprinting.waitFor
import com.wdeo3601.pdfview.PDFView
import com.welsalia.base.util.FragmentHostActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.rendering.PDFRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.io.FileInputStream

/** The media store of a device: one table of files. */
class FakeMediaStore : ContentProvider() {
    /**
     * The database lives in memory, is created fresh with each provider and is lost with it.
     */
    private val db = SQLiteDatabase.create(null)
    /**
     * The columns carry no types, so SQLite keeps each value as inserted; Robolectric calls
     * onCreate when it sets the provider up.
     */
    override fun onCreate() = true.also { db.execSQL("CREATE TABLE files (_data, _display_name, mime_type, _size, date_modified)") }
    /**
     * Every URI maps to the one table, and projection, selection and sort pass straight to SQLite.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        db.query("files", projection, selection, args, null, null, sort)
    /**
     * Returns the URI it was given rather than one that names the new row.
     */
    override fun insert(uri: Uri, values: ContentValues?) = uri.also { db.insert("files", null, values) }
    override fun getType(uri: Uri): String? = null
    /**
     * Deletes and updates change nothing and report zero rows.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** A device's PDF engine (Robolectric has none), drawing with PDFBox. */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    /**
     * The document is loaded by the constructor shadow, and every page shadow reads from it.
     */
    lateinit var document: PDDocument
    /**
     * The real renderer is needed to build Page objects bound to it.
     */
    @RealObject lateinit var real: PdfRenderer

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        // Reads the whole PDF from the descriptor that the real constructor received.
        document = PDDocument.load(FileInputStream(input.fileDescriptor))
    }
    @Implementation
    fun getPageCount() = document.numberOfPages
    /**
     * Page's constructor is called by reflection with this renderer, so the page's shadow
     * constructor runs and can find this shadow.
     */
    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java, ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))
    @Implementation
    fun close() = document.close()
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfPage {
    private lateinit var renderer: ShadowPdfRenderer
    private var index = 0

    @Implementation
    fun __constructor__(outer: PdfRenderer, index: Int) {
        // Shadow.extract gets the renderer's shadow, which holds the loaded document.
        renderer = Shadow.extract(outer)
        this.index = index
    }
    /**
     * Sizes come from the page's media box in points, truncated to whole numbers.
     */
    private fun box() = renderer.document.getPage(index).mediaBox
    @Implementation
    fun getWidth() = box().width.toInt()
    @Implementation
    fun getHeight() = box().height.toInt()
    @Implementation
    fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
        // Scales the page so that its width fills the bitmap. For example, a 60 point page drawn
        // into a 120 pixel bitmap renders at scale 2, giving 120 by 160 pixels.
        val image = PDFRenderer(renderer.document).renderImage(index, bitmap.width / box().width)
        // Copies only the overlap of image and bitmap, from the top-left corner; clip, transform
        // and mode go unused.
        val w = minOf(image.width, bitmap.width)
        val h = minOf(image.height, bitmap.height)
        val pixels = IntArray(w * h).also { image.getRGB(0, 0, w, h, it, 0, w) }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
    }
    @Implementation
    fun close() {}
}

/**
 * A reflector on View whose Direct method calls View's own setFrame, not any shadow of it.
 */
@ForType(View::class)
interface ViewFrame {
    @Direct
    fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean
}

/** A device's WebView takes the place its parent gives it (Robolectric's neither measures nor lays out). */
@Implements(WebView::class)
class ShadowSizedWebView : ShadowWebView() {
    @RealObject lateinit var webView: WebView

    /**
     * Takes the full size of both specs whatever their mode, so a 1080 AT_MOST spec still gives
     * 1080.
     */
    @Implementation
    fun onMeasure(widthSpec: Int, heightSpec: Int) = ReflectionHelpers.callInstanceMethod<Unit>(View::class.java, webView, "setMeasuredDimension",
        ClassParameter.from(Int::class.javaPrimitiveType, View.MeasureSpec.getSize(widthSpec)), ClassParameter.from(Int::class.javaPrimitiveType, View.MeasureSpec.getSize(heightSpec)))

    /**
     * Routes setFrame to View's real method so that the WebView's bounds are actually set.
     */
    @Implementation
    fun setFrame(left: Int, top: Int, right: Int, bottom: Int) = reflector(ViewFrame::class.java, webView).setFrame(left, top, right, bottom)
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfPage::class, ShadowSizedWebView::class])
class MoreScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes a single 60 by 80 point page filled with pure red and returns the same file.
     */
    private fun redPdf(file: File) = file.also {
        PDDocument().use { doc ->
            val page = PDPage(PDRectangle(60f, 80f)).also { doc.addPage(it) }
            PDPageContentStream(doc, page).use { it.setNonStrokingColor(1f, 0f, 0f); it.addRect(0f, 0f, 60f, 80f); it.fill() }
            doc.save(it)
        }
    }

    private inline fun <reified F : Fragment> hosted(from: Any): Pair<FragmentHostActivity, F> {
        // A fragment opened from a hosted screen is started by that host, and one opened through
        // start with the application is started by the application.
        val intent = if (from is FragmentHostActivity) shadowOf(from).nextStartedActivity else shadowOf(app).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        return host to host.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    @Test
    fun documentListShowsOfficeAndPdfFilesNewestFirstAndOpensThem() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        freshFileProvider()
        val dir = Environment.getExternalStorageDirectory().apply { mkdirs() }
        val docx = File(dir, "report.docx").apply { writeText("report") }
        val pdf = redPdf(File(dir, "manual.pdf"))
        // Each file is paired with its date_modified. Only report.docx (200) and then manual.pdf
        // (100) are expected. The jpg, the dot-named .doc and the zero-length .xls are newer, yet
        // they must be left out.
        listOf(docx to 200L, pdf to 100L, File(dir, "photo.jpg") to 300L, File(dir, ".plan.doc") to 300L, File(dir, "empty.xls") to 300L)
            .forEach { (file, modified) ->
                if (!file.exists()) file.writeText(if (file.name == "empty.xls") "" else "x")
                app.contentResolver.insert(Uri.parse("content://media/external_primary/file"), ContentValues().apply {
                    put(FileColumns.DATA, file.path); put(FileColumns.DISPLAY_NAME, file.name); put(FileColumns.MIME_TYPE, "application/octet-stream")
                    put(FileColumns.SIZE, file.length()); put(FileColumns.DATE_MODIFIED, modified)
                })
            }

        FileDocumentFragment.start(app)
        val (host, fragment) = hosted<FileDocumentFragment>(app)
        // Waits for the view model's load, then idles so that the rows are bound.
        waitFor { fragment.viewModel.items.value != null }
        ShadowLooper.idleMainLooper()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
        // The file name is the second child of each row.
        assertEquals(listOf("report.docx", "manual.pdf"), rows.map { (it.getChildAt(1) as TextView).text.toString() })

        rows[0].performClick()
        val view = shadowOf(host).nextStartedActivity
        // A docx opens in another app through ACTION_VIEW with the Word document MIME type.
        assertEquals(Intent.ACTION_VIEW to "application/vnd.openxmlformats-officedocument.wordprocessingml.document", view.action to view.type)
        // The file is offered through the app's FileProvider authority, not as a file URI.
        assertEquals("com.obtanix.cloudlabelprinting.fileProvider", view.data!!.authority)
        // Waits out the 500 ms double-tap guard before the next row is tapped.
        Thread.sleep(510)
        rows[1].performClick()
        // A PDF opens in the app's own viewer, in a new host started by this host.
        val (_, viewer) = hosted<PdfFragment>(host)
        assertEquals(pdf.path, viewer.viewModel.pdfPath)
    }

    @Test
    fun pdfViewerRendersThePages() {
        PdfFragment.start(app, redPdf(File(app.cacheDir, "one.pdf")).path)
        val (_, fragment) = hosted<PdfFragment>(app)
        ShadowLooper.idleMainLooper()
        val pdfView = fragment.requireView().findViewById<PDFView>(R.id.pdfView)
        // The adapter has one entry per page.
        assertEquals(1, pdfView.adapter!!.count)
        val page = ((pdfView.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
        // The 60 by 80 point page comes out at 120 by 160 pixels, which is scale 2.
        assertEquals(120 to 160, page.width to page.height)
        // The pixel at the centre is opaque red.
        assertEquals(0xFFFF0000.toInt(), page.getPixel(60, 80))
    }

    @Test
    fun webEntryRefusesEmptyAndMalformedAddressesAndThePreviewLoadsAndSavesAScreenshot() {
        WebFragment.start(app)
        val (host, fragment) = hosted<WebFragment>(app)
        // The third child of the page root is the open button.
        val open = (fragment.requireView() as ViewGroup).getChildAt(2)
        open.performClick()
        assertEquals("请输入网址", ShadowToast.getTextOfLatestToast())
        fragment.binding.etNet.setText("www.example.test")
        Thread.sleep(510)
        open.performClick()
        assertEquals("请输入正确的网址", ShadowToast.getTextOfLatestToast())
        val url = "http://127.0.0.1:8080/index.html"
        fragment.binding.etNet.setText(url)
        Thread.sleep(510)
        open.performClick()

        val (_, preview) = hosted<WebPreviewFragment>(host)
        // The preview loads the address exactly as typed.
        assertEquals(url, shadowOf(preview.binding.webView).lastLoadedUrl)
        val redirect = mock(WebResourceRequest::class.java).also { `when`(it.isRedirect).thenReturn(true) }
        // A redirect is not overridden, so the WebView follows it itself.
        assertFalse(shadowOf(preview.binding.webView).webViewClient.shouldOverrideUrlLoading(preview.binding.webView, redirect))
        val pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // Runs the preview's posted work before the save tap.
        ShadowLooper.idleMainLooper()
        ((preview.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // Saving ends with a .jpg file in the app's external pictures folder.
        waitFor { pictures.list()!!.any { it.endsWith(".jpg") } }
    }

    @Test
    fun cropAndPhotoScreensShowTheImageAndSaveIt() {
        val image = File(app.cacheDir, "card.png")
        // The same blank 40 by 30 PNG feeds both screens.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, image.outputStream())
        val pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        CropFragment.start(app, image.path, "裁剪")
        val (_, crop) = hosted<CropFragment>(app)
        PhotoFragment.open(app, image.path, 0, true)
        val (_, photo) = hosted<PhotoFragment>(app)
        val cropRoot = crop.requireView() as ViewGroup
        val photoRoot = photo.requireView() as ViewGroup
        assertEquals("裁剪", (cropRoot.getChildAt(0) as TextView).text.toString())
        // The images appear only after setup, and both must be showing before saving.
        waitFor { (cropRoot.getChildAt(1) as ImageView).drawable != null && (photoRoot.getChildAt(0) as ImageView).drawable != null }

        // The save button is the third child of the crop root and the second child of the photo
        // root.
        for (save in listOf(cropRoot.getChildAt(2), photoRoot.getChildAt(1))) {
            // Files and toasts are counted first, because both saves share the folder and it may
            // already hold files.
            val before = pictures.list()?.size ?: 0
            val toasts = ShadowToast.shownToastCount()
            save.performClick()
            // Both a new file and a new toast must appear, and either one may come first.
            waitFor { (pictures.list()?.size ?: 0) > before && ShadowToast.shownToastCount() > toasts }
            assertEquals("图片已保存", ShadowToast.getTextOfLatestToast())
        }
    }
}

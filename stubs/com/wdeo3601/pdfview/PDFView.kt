// Stand-in for wdeo3601/PDFView (served by no registry here): a pager of PDF pages drawn by PdfRenderer.
package com.wdeo3601.pdfview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.io.File

class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    interface OnPageChangedListener {
        fun onPageChanged(currentPageIndex: Int, totalPageCount: Int)
    }

    var maxScale = 3f
    private var zoomEnabled = false
    private var scale = 1f
    private var renderer: PdfRenderer? = null
    private var listener: OnPageChangedListener? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale = (scale * detector.scaleFactor).coerceIn(1f, maxScale)
            findViewWithTag<View>(currentItem)?.apply { scaleX = scale; scaleY = scale }
            return true
        }
    })

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                listener?.onPageChanged(position, adapter?.count ?: 0)
            }
        })
    }

    fun setZoomEnabled(enabled: Boolean) {
        zoomEnabled = enabled
    }

    fun setOnPageChangedListener(listener: OnPageChangedListener) {
        this.listener = listener
    }

    /** Opens the PDF file at path and shows its first page. */
    fun loadPdf(path: String) {
        renderer?.close()
        val pdf = PdfRenderer(ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY))
        renderer = pdf
        adapter = object : PagerAdapter() {
            override fun getCount() = pdf.pageCount
            override fun isViewFromObject(view: View, any: Any) = view === any
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context).apply { tag = position }
                pdf.openPage(position).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    image.setImageBitmap(bitmap)
                }
                container.addView(image)
                return image
            }
            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
        listener?.onPageChanged(0, pdf.pageCount)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (zoomEnabled) scaleDetector.onTouchEvent(ev)
        return super.onTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        renderer?.close()
        renderer = null
    }
}

/*
 * Shows one web page in a WebView and lets the user save a screenshot of it. start() puts the URL
 * into the launch data under ARG_URL, and the fragment's arguments Bundle is handed to a
 * Koin-built WebViewModel. onViewReady enables JavaScript and wide-viewport scaling, then loads
 * that view model's url. The binding receives the fragment as page, so the layout can call its
 * methods, such as setupDownloadListener.
 */
package com.obtanix.cloudlabelprinting.module.more

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.welsalia.base.util.IntentStarter
import com.obtanix.cloudlabelprinting.databinding.FragmentWebPreviewBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import com.obtanix.cloudlabelprinting.module.more.viewModel.WebViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WebPreviewFragment : MYBaseFragment<FragmentWebPreviewBinding, WebViewModel>() {

    companion object {
        const val ARG_URL = "url"

        fun start(any: Any, url: String) {
            IntentStarter.create(any).withData(ARG_URL, url).startFragment(WebPreviewFragment::class.java)
        }
    }

    /**
     * The arguments Bundle, which carries ARG_URL from start(), is passed as the view model's
     * constructor parameter.
     */
    override val viewModel: WebViewModel by viewModel { parametersOf(arguments) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = this

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true

        // Throws if the fragment was opened without a URL, because url is non-null asserted.
        binding.webView.loadUrl(viewModel.url!!)
        // Every navigation inside the page reloads the preview url; a server's redirect is followed
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                if (request?.isRedirect == true) return false
                // A null request also reaches this line, because a null isRedirect does not equal
                // true.
                view!!.loadUrl(viewModel.url!!)
                return true
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun setupDownloadListener(view: View) {
        // Needs API 26. The callback's only work is to test whether the string it receives is null
        // or empty.
        viewModel.saveScreenshot(requireActivity(), binding.webView) { TextUtils.isEmpty(it) }
    }
}

package facebook.video.downloader.fb.saver.savefrom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/** The Browser tab: the page of the link last looked up on the Link screen, or a blank page. */
class BrowserFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The WebView is created in code, so no layout is needed for this tab.
        val webView = WebView(requireContext())
        // With a WebViewClient set, links the page follows open inside this view rather than in an
        // outside browser.
        webView.webViewClient = WebViewClient()
        // The link is read once, when the view is created; a later lookup shows only after the
        // view is made again.
        webView.loadUrl(LinkFragment.source.ifEmpty { "about:blank" })
        return webView
    }
}

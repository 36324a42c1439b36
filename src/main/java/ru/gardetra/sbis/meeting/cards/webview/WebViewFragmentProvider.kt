/*
 * Builds the fragment that shows an event's web page, with its page, toolbar and JavaScript
 * handling configured before the fragment is handed out.
 */
package ru.gardetra.sbis.meeting.cards.webview

import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.meeting.MeetingPlugin
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.BackButtonType
import ru.gardetra.sbis.webviewer_decl.data.CacheMode
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

/** Фабрика для создания веб вью для показа информации по событию. */
internal object WebViewFragmentProvider {
    fun getWebViewFragment(link: String, title: String): Fragment {
        with(MeetingPlugin) {
            // Asks the web viewer feature from MeetingPlugin for a fragment. The page uses the
            // device's default user agent and prefers valid cache over the network, and the
            // toolbar shows a cross back button, a divider and the given title. A fresh
            // EventInWebViewInitializer wires the page's JavaScript actions.
            return webViewFeatureProvider.get().getWebViewFragment(
                url = link,
                config = WebViewConfiguration(
                    pageConfig = WebViewPageConfiguration(
                        customUserAgent = WebSettings.getDefaultUserAgent(application),
                        cacheMode = CacheMode.VALID_CACHE_ELSE_NETWORK,
                    ),
                    toolbarConfig = WebViewToolbarConfiguration(
                        backButtonType = BackButtonType.CROSS,
                        hasDivider = true,
                        title = title
                    )
                ),
                webViewInitializer = EventInWebViewInitializer()
            )
        }
    }
}

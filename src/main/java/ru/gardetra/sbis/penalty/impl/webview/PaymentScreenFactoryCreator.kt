/*
 * Creates the web view fragment that holds the payment form whenever the dialog asks for content.
 * The creator is parcelable and holds only the url and docId strings, and it builds the
 * configuration and initializer anew on each call.
 */
package ru.gardetra.sbis.penalty.impl.webview

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.penalty.api.PenaltyPlugin
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.CacheMode
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

/**
 * Фабрика экрана с формой оплаты штрафа.
 */
@Parcelize
internal class PaymentScreenFactoryCreator(
    private val url: String,
    private val docId: String
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment {
        // The page is loaded with caching turned off, and the toolbar is hidden completely, so the
        // subtitle and share flags have no visible effect.
        val configuration = WebViewConfiguration(
            pageConfig = WebViewPageConfiguration(cacheMode = CacheMode.NO_CACHE),
            toolbarConfig = WebViewToolbarConfiguration(
                shouldShowSubtitle = false,
                shouldShowShareButton = false,
                showToolbar = false
            )
        )

        // The provider's result is cast to WebViewFeature. The docId is passed to the initializer,
        // whose setupWebView subscribes to the page's messages.
        return (PenaltyPlugin.webViewFeatureProvider.get() as WebViewFeature).getWebViewFragment(
            url,
            configuration,
            PenaltyPaymentWebViewInitializer(docId),
        )
    }
}

/*
 * Opens gift shop pages in a web view activity started from the widget's host activity. Both
 * public methods go through the base router's execute, take the activity from the container it
 * supplies, and pass a URL to openWebView. That helper gets the web view feature from
 * GiftShopPlugin and builds a toolbar with the localized shop title, a large title, a cross back
 * button and no share button.
 */
package ru.gardetra.sbis.gift_shop.ui

import android.content.Context
import ru.gardetra.sbis.gift_shop.GiftShopPlugin
import ru.gardetra.sbis.gift_shop.R
import ru.gardetra.sbis.gift_shop.ui.gift.Gift
import ru.gardetra.sbis.webviewer_decl.data.BackButtonType
import ru.gardetra.sbis.webviewer_decl.data.TitleSize
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRouter

internal class GiftShopWidgetRouter : BaseWidgetRouter() {

    private fun Context.openWebView(url: String) {
        val webViewFeature = GiftShopPlugin.webViewFeature.get()
        val title = getString(R.string.gift_shop_title)
        val toolbarConfiguration = WebViewToolbarConfiguration(
            title = title,
            shouldShowShareButton = false,
            titleSize = TitleSize.LARGE,
            backButtonType = BackButtonType.CROSS
        )
        startActivity(webViewFeature.getWebViewIntent(
            this, url, WebViewConfiguration(toolbarConfig = toolbarConfiguration)
        ))
    }

    fun openGiftCard(gift: Gift) {
        execute {
            // The URL comes from the gift itself, built with the activity passed as its argument.
            it.activity.openWebView(gift.getGiftPage(it.activity))
        }
    }

    /**
     * A null model opens nothing. Otherwise the URL is standUrl with the gift_shop_url string
     * appended, without a separator: standUrl "a" and page "/b" give "a/b", and an empty standUrl
     * gives the page alone.
     */
    fun openGiftShop(model: Model?) {
        execute { container ->
            model?.let {
                container.activity.openWebView(
                    it.getPageWitFullHost(container.activity.getString(R.string.gift_shop_url))
                )
            }
        }
    }
}

/*
 * Turns an intent that carries a page id into a request to select a navigation item and open its
 * section, and opens the intent's URL in a WebView when no item can be chosen. resolveIntent reads
 * the page id and URL through NavxNavigationProvider, then asks the registered
 * PageUrlDeeplinkResolvers before mapping the page id to a NavxId itself. NavigationInteractor
 * then lifts the element to its root, and the visibility provider has the final say. Resolvers
 * only take part if they are added through addPageUrlDeeplinkResolver before the intent is
 * resolved.
 */
package ru.gardetra.sbis.main_screen.widget.navigation

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.main_screen_decl.navigation.PageUrlDeeplinkResolver
import ru.gardetra.sbis.toolbox_decl.navigation.MissingNavxId
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import timber.log.Timber

/**
 * Реализация [IntentHandleExtension] для обработки intents для навигации по  [NavxId].
 */
internal class NavxIntentHandleExtension(
    private val context: Context,
    private val navigationInteractor: NavigationInteractor,
    private val webViewFeature: WebViewFeature?,
    private val navxNavigationProvider: NavxNavigationProvider
) : IntentHandleExtension<NavxIntentHandleExtension.Key> {

    /**
     * Checked in the order they were added; only the first resolver that recognises the page id
     * supplies the item.
     */
    private val pageUrlDeeplinkResolvers = mutableListOf<PageUrlDeeplinkResolver>()

    override val key = Key

    override fun resolveIntent(
        intent: Intent,
        navigationVisibilityProvider: NavigationVisibilityProvider
    ): IntentHandleExtension.ResolutionResult? {
        // An intent without a page id extra is not handled at all: null is returned and no web
        // page is opened.
        val data = navxNavigationProvider.parse(intent) ?: return null
        val pageId = data.pageId
        val url = data.url
        val associatedItems = pageUrlDeeplinkResolvers
            .firstOrNull { it.recognizePageDeepLink(pageId) }
            ?.getAssociatedItemIdForPageDeepLink(pageId)

        // The first id picks the menu item to select, and the second is the section opened under
        // it. A resolver match uses the same id for both.
        val (elementNavxIdDecl, underElementNavxIdDecl) = if (associatedItems != null) {
            associatedItems to associatedItems
        } else {
            val navxIdOfTheNotification = NavxId.of(pageId)
            // A sale page selects its cashbox item but still opens the sale page, e.g.
            // CASHBOX_SALE selects CASHBOX and opens CASHBOX_SALE.
            val align = when (navxIdOfTheNotification) {
                NavxId.CASHBOX_SALE -> NavxId.CASHBOX
                NavxId.PRESTO_CASHBOX_SALE -> NavxId.PRESTO_CASHBOX
                else -> null
            }

            if (navxIdOfTheNotification is MissingNavxId) {
                // В случае отсуствия мапинга на навигационный элемент, открываем обычную web страницу.
                Timber.i("Не удалось сопоставить идентификатор navx по pageId = $pageId")

                if (url != null) openUrlInWebView(url)
                return null
            }
            (align ?: navxIdOfTheNotification) to navxIdOfTheNotification
        }

        // The root lookup may return null, which leads to the URL fallback below.
        val itemNavxIdDecl = if (navigationInteractor.isHierarchyUnknown()) {
            // Иерархия неизвестна, используем элемент без поиска корневого
            elementNavxIdDecl
        } else {
            navigationInteractor.locateRootElementWithDescendants(itemId = elementNavxIdDecl)
        }
        // An item the provider treats as hidden counts as no item, so the URL fallback applies.
        val verifiedItemNavxIdDecl = itemNavxIdDecl?.takeIf { navigationVisibilityProvider.isItemConsideredVisible(it) }

        return if (verifiedItemNavxIdDecl != null) {
            IntentHandleExtension.ResolutionResult.SelectItem(
                verifiedItemNavxIdDecl,
                ContentController.NavxOpen(
                    navxId = underElementNavxIdDecl,
                    deepLinkPageId = pageId
                )
            )
        } else {
            if (url != null) openUrlInWebView(url)
            null
        }
    }

    /**
     * Открыть [url] в WebView.
     */
    private fun openUrlInWebView(url: String) {
        // Does nothing when no WebViewFeature was supplied.
        webViewFeature?.showWebViewActivity(context, url)
    }

    /**
     * Добавить [PageUrlDeeplinkResolver].
     */
    fun addPageUrlDeeplinkResolver(resolver: PageUrlDeeplinkResolver) {
        pageUrlDeeplinkResolvers.add(resolver)
    }

    /**
     * Ключ расширения [NavxIntentHandleExtension].
     */
    companion object Key : IntentHandleExtension.ExtensionKey
}

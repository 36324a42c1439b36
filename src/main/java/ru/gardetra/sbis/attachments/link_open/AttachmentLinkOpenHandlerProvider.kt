/*
 * Supplies a link-open handler for instruction-document and disc-document links.
 * getLinkOpenHandler asks the creator feature for a single router registered for
 * DocType.INSTRUCTDOC and DocType.DISC, and passes it a lambda that chooses an intent by the
 * preview's docType. Instruction links open in the main activity through a deeplink action when
 * possible, and otherwise in a full-screen web view. Disc links are delegated to the injected
 * disc-doc intent factory.
 */
package ru.gardetra.sbis.attachments.link_open

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.AttachmentLinkOpenerDiscDocIntentFactory
import ru.gardetra.sbis.attachments.decl.createDiscDocOpenerIntent
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.OpenInstructionDeeplinkAction
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Реализация [LinkOpenHandler].
 */
internal class AttachmentLinkOpenHandlerProvider(
    private val linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>,
    private val mainActivityProvider: FeatureProvider<MainActivityProvider>,
    private val webViewFeature: FeatureProvider<WebViewFeature>,
    private val discDocIntentFactory: AttachmentLinkOpenerDiscDocIntentFactory
) : LinkOpenHandler.Provider {

    /**
     * Возвращает intent для перехода в типовых инструкций.
     */
    private fun LinkPreview.createInstructDocIntent(context: Context): Intent? {
        // Drops everything from the last underscore onward, so "abc_2" becomes "abc"; a value with
        // no underscore is used whole. The result is nullable, and a null id sends the link to the
        // web view.
        val instructDocId = UUIDUtils.fromString(docUuid.substringBeforeLast('_'))
        // The in-app path needs both isIntentSource and a parsed id; if either is missing, the
        // code falls back to the web view.
        return if (isIntentSource && instructDocId != null) {
            // The main activity intent carries the instruction id, title and href inside the
            // deeplink action, plus the notifications menu item as the navigation position.
            mainActivityProvider.get().mainActivityIntent
                .putExtra(
                    "EXTRA_DEEPLINK_ACTION",
                    OpenInstructionDeeplinkAction(instructDocId, title, href)
                )
                .putExtra(
                    "NAVIGATION_MENU_POSITION",
                    MenuNavigationItemType.NOTIFICATIONS
                )
        } else {
            // The fallback opens href full screen, with the link title as its configuration title.
            webViewFeature.get().getWebViewIntent(
                context, href, WebViewConfiguration.getDefaultFullScreen(title)
            )
        }
    }

    /**
     * Creates a new handler on each call; the router only sees the two document types listed here.
     */
    override fun getLinkOpenHandler(): LinkOpenHandler =
        linkOpenHandlerCreatorProvider.get().linkOpenerHandlerCreator
            .createSingleForRouter(DocType.INSTRUCTDOC, DocType.DISC) { linkPreview, context ->
                when (linkPreview.docType) {
                    // For any other docType the lambda returns null, so no intent is produced.
                    DocType.INSTRUCTDOC -> linkPreview.createInstructDocIntent(context)
                    DocType.DISC -> discDocIntentFactory.createDiscDocOpenerIntent(
                        context, linkPreview
                    )
                    else -> null
                }
            }
}

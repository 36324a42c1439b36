/*
 * Acts as rich-text link opener, document web viewer and open link controller provider at once. It
 * forwards each call to collaborators that it fetches from AppPlugin.
 */
package ru.gardetra.saby.my

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

class DocumentLinkOpenDependency : DecoratedLinkOpenDependency, DocWebViewerFeature, OpenLinkController.Provider {
    /**
     * Fetched once at construction, so AppPlugin.docWebViewerFeatureProvider must already be set,
     * and a later reassignment of that provider does not reach this instance.
     */
    private val docWebViewerFeature = AppPlugin.docWebViewerFeatureProvider.get()

    private val openLinkControllerProvider = AppPlugin.openLinkControllerProvider.get()

    override fun createDocumentActivityIntent(
        context: Context,
        uuid: String?,
        type: String,
        access: String?
    ): Intent {
        return docWebViewerFeature.createDocumentActivityIntent(
            context,
            uuid,
            type,
            access
        )
    }

    /**
     * Reads openLinkController from the provider captured at construction on every call, instead
     * of caching the controller itself.
     */
    override fun getOpenLinkController(): OpenLinkController {
        return openLinkControllerProvider.openLinkController
    }

    override fun showDocumentLink(
        context: Context,
        uuid: String?,
        type: String
    ) {
        docWebViewerFeature.showDocumentLink(context, uuid, type)
    }

    override fun showDocumentLink(
        context: Context,
        uuid: String?,
        type: String,
        access: String?
    ) {
        docWebViewerFeature.showDocumentLink(context, uuid, type, access)
    }
}

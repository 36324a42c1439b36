/*
 * Opens linked documents from a list. A single document is handed to the link controller by its
 * URL. Several documents, or one document with more available, open a list screen instead. The
 * newer screen is chosen only when the config converts to a screen config, which needs an API
 * container, and the injected toggle lambda returns true. Otherwise the older activity is started
 * with the DI container, source UUID and cloud id.
 */
package ru.gardetra.sbis.edo.linked_docs.opener

import android.app.Application
import android.content.Intent
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener
import ru.gardetra.sbis.edo.linked_docs.screen.presentation.LinkedDocsActivity
import ru.gardetra.sbis.edo.linked_docs.screen_v2.LinkedDocsScreenConfig
import ru.gardetra.sbis.edo.linked_docs.screen_v2.LinkedDocsV2Activity
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * @see LinkedDocsOpener
 */

class LinkedDocsOpenerImpl(
    private val application: Application,
    private val openLinkController: OpenLinkController,
    private val isLinkedDocCollectionEnabled: () -> Boolean,
) : LinkedDocsOpener {

    override fun openLinkedDoc(linkedDocument: LinkedDocument) {
        openLinkController.processAndForget(
            link = linkedDocument.url
        )
    }

    override fun openLinkedDocs(
        linkedDocs: List<LinkedDocument>,
        hasMore: Boolean,
        config: LinkedDocsConfig
    ) {
        // For example, one document with hasMore false opens directly, while one document with
        // hasMore true, or two or more documents, shows the list. An empty list is passed to
        // safeThrow instead of opening anything.
        when (linkedDocs.size) {
            0 -> safeThrow(IllegalStateException("List of linked docs must not be empty."))
            1 -> if (hasMore) showLinkedDocsActivity(config) else openLinkedDoc(
                linkedDocument = linkedDocs.first()
            )
            else -> showLinkedDocsActivity(config)
        }
    }

    private fun showLinkedDocsActivity(config: LinkedDocsConfig) {
        with(config.toScreenConfig()) {
            val intent = when {
                this != null && isLinkedDocCollectionEnabled() ->
                    LinkedDocsV2Activity.IntentFactory.newIntent(
                        application,
                        this
                    )
                else -> LinkedDocsActivity.IntentFactory.newIntent(
                    application,
                    config.di,
                    config.sourceUuid,
                    config.sourceCloudId
                )
            }
            application.startActivity(intent)
        }
    }
}

/*
 * Sets how links to fine documents open. A lazily resolved creator builds one handler for document
 * links of the fine subtype. The handler turns the document id in the link preview into an intent
 * for the fine screen, and it is ranked at high priority.
 */
package ru.gardetra.sbis.penalty.impl.link_opener

import android.content.Intent

import kotlin.Lazy

import ru.gardetra.sbis.penalty.api.PenaltyFeature
import ru.gardetra.sbis.penalty.api.PenaltyInputParams
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandlerPriority

import java.util.UUID

/**
 * Фабрика создания обработчика ссылок на штрафы.
 *
 * @param penaltyFeature    api фичи для перехода на экранам Штрафов
 */
internal class PenaltyLinkOpenerFactory(
    private val penaltyFeature: PenaltyFeature,
    private val linkOpenerHandlerCreatorProvider: Lazy<LinkOpenHandlerCreator.Provider>
) : LinkOpenHandler.Provider {

    override fun getLinkOpenHandler(): LinkOpenHandler {
        // The creator provider is resolved only on the first call, because the Lazy defers it
        // until value is read.
        return linkOpenerHandlerCreatorProvider.value.linkOpenerHandlerCreator.create {
            val creator = this
            creator.on {
                val event = this
                event.type = DocType.DOCUMENT
                event.subtype = LinkDocSubtype.DOC_FINE
                // UUID.fromString throws IllegalArgumentException when preview.docUuid is not a
                // UUID string. The new-task flag lets the intent start from a context that is not
                // an activity.
                event.accomplishStart { preview, context ->
                    val penaltyInputParams = PenaltyInputParams(UUID.fromString(preview.docUuid))
                    penaltyFeature.createIntent(context, penaltyInputParams)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                creator.priority(LinkOpenHandlerPriority.HIGH)
            }
        }
    }
}

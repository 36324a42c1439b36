/*
 * Publishes a label that opens a document, built from its identifier and type in a default
 * document model with an empty title.
 */
package ru.gardetra.sbis.person_card.features.card.store.intents

import java.util.UUID

import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Открывает документ по идентификатору и типу, если оба заданы.
 */
internal class OpenDocDrv(
    private val docUuid: UUID?,
    private val docType: String?,
) : Intent {

    override fun handle(args: IntentArgs) {
        // If either the identifier or the type is null, the intent does nothing: no label is
        // published and nothing is logged.
        if (docUuid != null && docType != null) {
            args.publish(
                PersonCardStore.Label.OpenDocDrv(
                    modelRequest = OpenDocByModelRequest(
                        docModel = DefaultDocModel(
                            docUuid = docUuid,
                            docType = docType,
                            docTitle = "",
                        )
                    )
                )
            )
        }
    }
}

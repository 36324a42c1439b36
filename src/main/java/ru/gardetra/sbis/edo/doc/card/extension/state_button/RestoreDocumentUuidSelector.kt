/*
 * Function object that maps a restore-complete event to the uuid of the document it carries, used
 * for document filtering.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import java.util.UUID
import ru.gardetra.sbis.edo.common.actions.docflow_passage.RestoreCompleteEvent

/**
 * Selects the uuid of the restored document.
 */
internal object RestoreDocumentUuidSelector : (RestoreCompleteEvent) -> UUID {
    override fun invoke(event: RestoreCompleteEvent): UUID =
        event.document.uuid
}

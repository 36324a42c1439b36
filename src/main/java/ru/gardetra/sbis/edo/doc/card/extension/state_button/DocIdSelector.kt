/*
 * Picks a document id out of passage start events. A start of execution gives the docId from its
 * execution data, and a restore gives the document's uuid.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import ru.gardetra.sbis.edo.common.actions.docflow_passage.OnStartPassageExecuteEvent
import ru.gardetra.sbis.edo.common.actions.docflow_passage.OnStartRestoreEvent

internal object DocIdSelector : (Any?) -> Any? {
    /**
     * Any other signal, including null, gives null.
     */
    override fun invoke(signal: Any?): Any? = when (signal) {
        is OnStartPassageExecuteEvent -> signal.executionData.docId
        is OnStartRestoreEvent -> signal.document.uuid
        else -> null
    }
}

/*
 * Builds the DOC_CARD log entry for the start of mode handler activation, only when invoked.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.common.logDesc
import ru.gardetra.sbis.edo.doc.card.mode_handler.DocCardModeHandler

private class ActivateModeHandlerStartDebug(private val modeHandler: DocCardModeHandler<*>) : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        val key = "DOC_CARD"
        // logDesc supplies the handler description, so the entry names which handler starts.
        val value = "activateModeHandler ${modeHandler.logDesc()}"
        val output = value + " | START"
        return key to output
    }
}

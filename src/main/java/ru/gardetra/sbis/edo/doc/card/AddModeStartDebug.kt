/*
 * Builds the DOC_CARD log entry for the start of addMode, naming the mode being added.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.common.logDesc
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode

private class AddModeStartDebug(private val mode: DocCardMode<*>) : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        val key = "DOC_CARD"
        // The mode's logDesc text identifies which mode the entry belongs to.
        val value = "addMode ${mode.logDesc()}"
        val output = value + " | START"
        return key to output
    }
}

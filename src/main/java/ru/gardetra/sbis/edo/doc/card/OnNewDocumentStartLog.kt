/*
 * Builds the start log entry for handling a new document, recording whether a forced content-state
 * update was requested.
 */
package ru.gardetra.sbis.edo.doc.card

class OnNewDocumentStartLog(private val updateContentStateForce: Boolean) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> = "DOC_CARD" to "onNewDocument updateStateForce - $updateContentStateForce" + " | START"
}

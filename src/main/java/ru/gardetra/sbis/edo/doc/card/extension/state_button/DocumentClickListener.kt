/*
 * Turns a button click into a call of onClick with the document fixed at construction.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.docflow.generated.Document

internal class DocumentClickListener(
    private val onClick: (Document) -> Unit,
    private val document: Document
) : (SbisButton) -> Unit {

    override fun invoke(button: SbisButton) {
        // The button argument is ignored.
        onClick.invoke(document)
    }
}

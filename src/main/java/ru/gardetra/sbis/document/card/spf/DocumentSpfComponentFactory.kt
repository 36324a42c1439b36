/*
 * Customizes the card component factory so that the initial mode provider also receives the print
 * form's HTML content path.
 */
package ru.gardetra.sbis.document.card.spf

import ru.gardetra.sbis.document.card.CardComponentFactory
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

internal class DocumentSpfComponentFactory(
    private val htmlContentPath: String
) : CardComponentFactory() {

    override fun createInitialModeProvider(args: DocumentOpenArgs) =
        DocumentSpfInitialModeProvider(args, htmlContentPath)
}

/*
 * Reads draft fields from PassageData for the message panel. Only the comment carries content and
 * decides emptiness; the id is always the shared constant, and there is never a quote or
 * recipients.
 */
package ru.gardetra.sbis.edo.passage.message_panel

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.edo_decl.passage.data.PassageData
import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.model.QuoteContent

internal class PassageDraftResultHelper @Inject constructor(

) : DraftResultHelper<PassageData> {

    override fun getId(data: PassageData): UUID =
        PASSAGE_MESSAGE_PANEL_STUB_UUID

    override fun getText(data: PassageData): String =
        data.comment

    override fun getQuoteContent(data: PassageData): QuoteContent? =
        null

    override fun getRecipients(data: PassageData): List<UUID> =
        emptyList()

    override fun isEmpty(data: PassageData): Boolean =
        data.comment.isEmpty()
}

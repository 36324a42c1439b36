/*
 * Picks, on every call, between the wrapped communicator helper and approval-specific rules for
 * reading a draft in the document card's message panel. Each method asks provideMessagePanelMode
 * again, so the mode is never cached and a switch takes effect on the next read. If the mode
 * changes between calls on one draft, that draft's results can mix both modes. In SEND_MESSAGE
 * every value is delegated unchanged. In SEND_APPROVAL the text and recipients come straight from
 * draft.data, the id comes from provideCatalogId, and the quote, answered-message and service
 * fields are null.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency

import java.util.UUID
import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.model.QuoteContent

/**
 * Вспомогательный класс для сборки драфта из [CommunicatorDraftMessage].
 *
 * @property communicatorDraftResultHelper делегат для сбора результата при отправке сообщения.
 * @property provideMessagePanelMode провайдер режима MessagePanel.
 * @property provideCatalogId провайдер идентификатора каталога.
 */
class DocCardDraftResultHelper(
    private val communicatorDraftResultHelper: DraftResultHelper<in CommunicatorDraftMessage>,
    private val provideMessagePanelMode: () -> DocCardMessagePanelMode,
    private val provideCatalogId: () -> UUID
) : DraftResultHelper<CommunicatorDraftMessage> {

    override fun getId(draft: CommunicatorDraftMessage): UUID =
        when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getId(draft)
            // In approval mode the id is not taken from the draft at all. Every draft maps to the
            // catalog id read at call time, so two drafts with the same catalog id get the same
            // id.
            DocCardMessagePanelMode.SEND_APPROVAL -> provideCatalogId()
        }

    override fun getText(draft: CommunicatorDraftMessage): String =
        when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getText(draft)
            DocCardMessagePanelMode.SEND_APPROVAL -> draft.data.text
        }

    override fun getRecipients(draft: CommunicatorDraftMessage): List<UUID> =
        when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getRecipients(draft)
            DocCardMessagePanelMode.SEND_APPROVAL -> draft.data.recipients
        }

    override fun getQuoteContent(draft: CommunicatorDraftMessage): QuoteContent? =
        when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getQuoteContent(draft)
            DocCardMessagePanelMode.SEND_APPROVAL -> null
        }

    override fun getAnsweredMessageId(draft: CommunicatorDraftMessage): UUID? =
        when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getAnsweredMessageId(draft)
            DocCardMessagePanelMode.SEND_APPROVAL -> null
        }

    override fun getServiceObject(draft: CommunicatorDraftMessage): String? =
        when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getServiceObject(draft)
            DocCardMessagePanelMode.SEND_APPROVAL -> null
        }

    /**
     * An approval draft is empty only when its text has zero length. Recipients are not checked,
     * so a draft with recipients but no text counts as empty, and whitespace-only text such as " "
     * does not.
     */
    override fun isEmpty(draft: CommunicatorDraftMessage): Boolean =
        when (provideMessagePanelMode()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.isEmpty(draft)
            DocCardMessagePanelMode.SEND_APPROVAL -> draft.data.text.isEmpty()
        }

}

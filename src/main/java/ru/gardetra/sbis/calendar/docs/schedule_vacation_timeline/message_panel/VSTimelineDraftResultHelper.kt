/*
 * Reads the fields of a communicator draft message in one of two modes. The mode is chosen when
 * each method is called. Every method calls the mode provider again, so a mode change takes effect
 * on the next call without rebuilding the helper. In SEND_MESSAGE mode each method delegates to
 * the wrapped communicator helper. In SEND_APPROVAL mode the draft is read directly: the answered
 * message, quote and service object come back as null, and the id is taken from the catalog id
 * provider.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel

import java.util.UUID

import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.model.QuoteContent

/**
 * Class for extract data from [CommunicatorDraftMessage].
 */
internal class VSTimelineDraftResultHelper(
        private val communicatorDraftResultHelper: DraftResultHelper<in CommunicatorDraftMessage>,
        private val provideMessagePanelMode: () -> VSTimelineMessagePanelMode,
        private val provideCatalogId: () -> UUID,
) : DraftResultHelper<CommunicatorDraftMessage> {

    override fun getAnsweredMessageId(draft: CommunicatorDraftMessage): UUID? {
        return when (provideMessagePanelMode()) {
            VSTimelineMessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getAnsweredMessageId(draft)
            VSTimelineMessagePanelMode.SEND_APPROVAL -> null
        }
    }

    /**
     * In approval mode the draft's own id is ignored, and the result is whatever the catalog id
     * provider returns at the moment of this call.
     */
    override fun getId(draft: CommunicatorDraftMessage): UUID {
        return when (provideMessagePanelMode()) {
            VSTimelineMessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getId(draft)
            VSTimelineMessagePanelMode.SEND_APPROVAL -> provideCatalogId()
        }
    }

    override fun getQuoteContent(draft: CommunicatorDraftMessage): QuoteContent? {
        return when (provideMessagePanelMode()) {
            VSTimelineMessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getQuoteContent(draft)
            VSTimelineMessagePanelMode.SEND_APPROVAL -> null
        }
    }

    /**
     * Approval mode returns the draft's own recipient list as it is, without going through the
     * communicator helper.
     */
    override fun getRecipients(draft: CommunicatorDraftMessage): List<UUID> {
        return when (provideMessagePanelMode()) {
            VSTimelineMessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getRecipients(draft)
            VSTimelineMessagePanelMode.SEND_APPROVAL -> draft.data.recipients
        }
    }

    override fun getServiceObject(draft: CommunicatorDraftMessage): String? {
        return when (provideMessagePanelMode()) {
            VSTimelineMessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getServiceObject(draft)
            VSTimelineMessagePanelMode.SEND_APPROVAL -> null
        }
    }

    override fun getText(draft: CommunicatorDraftMessage): String {
        return when (provideMessagePanelMode()) {
            VSTimelineMessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getText(draft)
            VSTimelineMessagePanelMode.SEND_APPROVAL -> draft.data.text
        }
    }

    /**
     * Approval-mode emptiness checks only the text, so a draft with zero-length text counts as
     * empty even when it has recipients.
     */
    override fun isEmpty(draft: CommunicatorDraftMessage): Boolean {
        return when (provideMessagePanelMode()) {
            VSTimelineMessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.isEmpty(draft)
            VSTimelineMessagePanelMode.SEND_APPROVAL -> draft.data.text.isEmpty()
        }
    }
}

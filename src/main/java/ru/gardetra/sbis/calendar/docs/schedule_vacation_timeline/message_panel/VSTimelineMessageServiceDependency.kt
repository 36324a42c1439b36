/*
 * Builds the three message panel collaborators by wrapping the communicator's own ones. All three
 * share one mode provider, so service calls, result reading and draft reading switch mode
 * together. The collaborators are created once, at construction. The constructor parameters are
 * not kept as fields, so they can be reached only through these wrappers.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel

import java.util.UUID

import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.domain.VSTimelineApprovalRepository
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency

/**
 * Message service dependencies of VS Timeline message panel.
 */
internal class VSTimelineMessageServiceDependency(
        communicatorMessageServiceDependency: CommunicatorMessageServiceDependency,
        messagePanelModeProvider: () -> VSTimelineMessagePanelMode,
        catalogIdProvider: () -> UUID,
        approvalRepository: VSTimelineApprovalRepository,
        docExtId: String,
) : MessageServiceDependency<MessageResult, SendMessageResult, CommunicatorDraftMessage> {

    /**
     * Only the service wrapper receives the approval repository and docExtId, so the repository is
     * used only through this wrapper.
     */
    override val serviceWrapper: VSTimelineMessageServiceWrapper = VSTimelineMessageServiceWrapper(
            communicatorMessageServiceDependency.serviceWrapper,
            messagePanelModeProvider,
            approvalRepository,
            docExtId
    )
    override val messageResultHelper: VSTimelineMessageResultHelper = VSTimelineMessageResultHelper(
            communicatorMessageServiceDependency.messageResultHelper,
            messagePanelModeProvider
    )
    /**
     * Only the draft helper receives the catalog id provider, and it uses it for draft ids in
     * approval mode.
     */
    override val draftResultHelper: VSTimelineDraftResultHelper = VSTimelineDraftResultHelper(
            communicatorMessageServiceDependency.draftResultHelper,
            messagePanelModeProvider,
            catalogIdProvider
    )
}

/*
 * Draft loading state for violations, driven by draft and response UUIDs. Its only change to
 * DraftLoadingState is the target event, SimpleSendViolationStateEvent, which is the same one
 * CleanSendViolationState uses.
 */
package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine

import java.util.UUID

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.DraftLoadingState

/**
 * Состояние загрузки черновика
 *
 *
 */

internal class DraftLoadingViolationState(
        model: MessagePanelViewModel<MessageResult, SendMessageResult, CommunicatorDraftMessage>,
        draftUuid: UUID?,
        responseUuid: UUID?,
        autohide: Boolean = true
) : DraftLoadingState<MessageResult, SendMessageResult, CommunicatorDraftMessage>(
        model, draftUuid, responseUuid, autohide = autohide
) {

    override val targetStateEvent: SessionStateEvent = SimpleSendViolationStateEvent()
}

/*
 * Idle panel state for violations: each time it is entered it refreshes forced hiding of the
 * recipients panel. From here, a decision or explanatory request moves the machine to the matching
 * action state. Sending still works as in CleanSendState, but its target event is replaced with
 * the violation variant.
 */
package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.CleanSendState
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.MessagePanelViolationViewModel

/**
 * Чистое состояние панели сообщений для работы с нарушениями.
 *
 * @param model модель панели сообщений, ожидается [MessagePanelViolationViewModel].
 * @param isAutohide признак автоскрытия, передаётся в [CleanSendState].
 *
 */
internal class CleanSendViolationState(
        model: MessagePanelViewModel<MessageResult, SendMessageResult, CommunicatorDraftMessage>,
        isAutohide: Boolean
) : CleanSendState<MessageResult, SendMessageResult, CommunicatorDraftMessage>(model, isAutohide) {

    override val targetStateEvent: SessionStateEvent = SimpleSendViolationStateEvent()

    init {
        // This runs on every entry into the state; the cast throws ClassCastException unless the
        // model is a MessagePanelViolationViewModel.
        addOnSetAction {
            (model as MessagePanelViolationViewModel).refreshForceHideRecipientsPanelStatus()
        }


        // The incoming event is wrapped in the state event, so the next state receives its data.
        event(EventMakeDecision::class) { fire(MakingDecisionStateEvent(it)) }
        event(EventMakeExplanatory::class) { fire(MakingExplanatoryStateEvent(it)) }
    }
}

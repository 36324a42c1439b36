/*
 * Keeps the base simple-send behaviour and adds two handlers. An EventMakeDecision or
 * EventMakeExplanatory received in this state is passed on as a MakingDecisionStateEvent or
 * MakingExplanatoryStateEvent, which the violation state machine turns into the matching action
 * state.
 */
package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine

import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.SimpleSendState

/** `@see` [SimpleSendState] */
class SimpleSendViolationState(
    model: MessagePanelViewModel<MessageResult, SendMessageResult, CommunicatorDraftMessage>
) : SimpleSendState<MessageResult, SendMessageResult, CommunicatorDraftMessage>(model) {

    init {
        // The received event object is wrapped whole, so the new state gets all the data it
        // carries.
        event(EventMakeDecision::class) { decision ->
            // переключение состояния на событие создания распоряжения к нарушению
            fire(MakingDecisionStateEvent(decision))
        }
        event(EventMakeExplanatory::class) { explanatory ->
            // переключение состояния на событие создания пояснения к нарушению
            fire(MakingExplanatoryStateEvent(explanatory))
        }
    }
}

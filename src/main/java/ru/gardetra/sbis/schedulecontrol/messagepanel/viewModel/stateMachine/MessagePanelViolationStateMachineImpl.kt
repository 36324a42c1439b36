/*
 * Extends the generic message panel state machine for violations by mapping, in init, each state
 * event class to the violation-specific state it should switch to. A fired event replaces the
 * current state with a new instance built from the model and the event's data. Two Boolean streams
 * are derived from the current-state stream and handed out through the interface methods, so
 * observers learn when the panel enters or leaves the decision or explanatory mode.
 */
package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine

import io.reactivex.Flowable

import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.CleanStateEvent
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.DraftLoadingStateEvent
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.MessagePanelStateMachineImpl
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.MessagePanelViolationViewModelImpl

internal class MessagePanelViolationStateMachineImpl(
    model: MessagePanelViewModel<MessageResult, SendMessageResult, CommunicatorDraftMessage>
) : MessagePanelStateMachineImpl<MessageResult, SendMessageResult, CommunicatorDraftMessage>(model),
    MessagePanelViolationStateMachine {

    /**
     * Emits true while the current state is a MakingDecisionState. distinctUntilChanged drops
     * repeats, so a switch from CleanSendViolationState to SimpleSendViolationState (false, then
     * false) emits nothing new.
     */
    private val isMakingDecision = getCurrentStateObservable().map {
        it is MakingDecisionState
    }.distinctUntilChanged()

    private val isMakingExplanatory = getCurrentStateObservable().map {
        it is MakingExplanatoryState
    }.distinctUntilChanged()

    init {
        // The decision and explanatory states require the model to be a
        // MessagePanelViolationViewModelImpl, and the cast throws ClassCastException for any other
        // model class when this event fires.
        state(MakingDecisionStateEvent::class) {
            val event = this
            // переключение состояния на делегата создания распоряжения
            setState(
                MakingDecisionState(
                    (model as MessagePanelViolationViewModelImpl),
                    event.eventMakeDecision
                )
            )
        }
        state(MakingExplanatoryStateEvent::class) {
            val event = this
            // переключение состояния на делегата создания пояснения
            setState(
                MakingExplanatoryState(
                    (model as MessagePanelViolationViewModelImpl),
                    event.eventMakeExplanatory
                )
            )
        }
        // Clean and draft-loading events come from the base machine but are remapped here to
        // violation variants, which receive the event's needToClean flag.
        state(CleanStateEvent::class) {
            val event = this
            setState(CleanSendViolationState(model, event.needToClean))
        }
        state(SimpleSendViolationStateEvent::class) {
            setState(SimpleSendViolationState(model))
        }
        state(DraftLoadingStateEvent::class) {
            val event = this
            setState(
                DraftLoadingViolationState(
                    model,
                    event.documentUuid,
                    event.conversationUuid,
                    event.needToClean
                )
            )
        }
    }

    /**
     * Returns the same stream built once at construction on every call, not a new chain.
     */
    override fun isMakingDecision(): Flowable<Boolean> {
        return isMakingDecision
    }

    override fun isMakingExplanatory(): Flowable<Boolean> {
        return isMakingExplanatory
    }
}

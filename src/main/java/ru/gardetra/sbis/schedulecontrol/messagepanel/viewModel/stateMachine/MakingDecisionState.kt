/*
 * Sends a decision on a violation. On entry the state performs the action carried by the
 * EventMakeDecision, which asks the violation interactor to forgive or not forgive the current
 * document. processResult then turns the outcome into a chat message prefixed with a localized
 * verdict. Another decision event re-enters the state with the new event, while a plain send
 * leaves for simple message sending.
 */
package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine

import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.common.rx.livedata.value
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByRequest
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventSend
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.SendingSimpleMessageEvent
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.messagepanel.interactor.MessagePanelViolationInteractor
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.MessagePanelViolationViewModelImpl

/**
 * Отправка решения по нарушению
 *
 *
 * @property publishSubject субъект принятия решения из модели представления
 */
internal class MakingDecisionState(
        impl: MessagePanelViolationViewModelImpl,
        decision: EventMakeDecision
) : ViolationActionStateBase<EventMakeDecision>(impl) {

    override val publishSubject: PublishSubject<Violation> = impl.decisionMake

    /**
     * Both verdict strings are resolved once, when the state is built, not on each result.
     */
    private val defaultDecisionPositiveString = impl.resourceProvider
            .getString(R.string.schedule_control_violation_details_forgiven)

    private val defaultDecisionNegativeString = impl.resourceProvider
            .getString(R.string.schedule_control_violation_details_unforgiven)

    init {
        addOnSetAction { performAction(decision) }

        event(EventMakeDecision::class) { fire(MakingDecisionStateEvent(it)) }
        event(EventSend::class) { fire(SendingSimpleMessageEvent()) }
    }

    /**
     * The document must already be set here; the !! throws NullPointerException otherwise.
     */
    override fun makeAction(actionEvent: EventMakeDecision): Completable =
            (recipientsInteractor as MessagePanelViolationInteractor)
                    .makeDecision(liveData.document.value!!, actionEvent.forgive)

    override fun processResult(actionEvent: EventMakeDecision) {
        val decision =
                if (actionEvent.forgive) defaultDecisionPositiveString
                else defaultDecisionNegativeString
        // Example: forgive true with text "was ill" gives "<forgiven string>: was ill"; empty or
        // null text gives the verdict alone.
        liveData.setMessageText(
                if (liveData.messageText.value.isNullOrEmpty()) decision
                else "$decision: ${liveData.messageText.value}")
        // The message is sent before the keyboard close is posted.
        viewModel.sendMessage()
        liveData.postKeyboardEvent(ClosedByRequest)
    }


}

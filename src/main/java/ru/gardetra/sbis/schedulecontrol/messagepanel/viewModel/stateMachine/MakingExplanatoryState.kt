/*
 * Sends an explanatory for a violation. On entry it performs the EventMakeExplanatory action,
 * passing the document, the regret flag and the typed text to the violation interactor.
 * processResult then resets the panel. Another explanatory event re-enters the state, while a
 * plain send leaves for simple message sending.
 */
package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine

import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.common.rx.livedata.value
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByRequest
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.CleanStateEvent
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventSend
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.SendingSimpleMessageEvent
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedulecontrol.messagepanel.interactor.MessagePanelViolationInteractor
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.MessagePanelViolationViewModelImpl

/**
 * Отправка объяснительной.
 *
 *
 * @property publishSubject субъект отправки объяснительной из модели представления
 */
internal class MakingExplanatoryState(
        impl: MessagePanelViolationViewModelImpl,
        explanatory: EventMakeExplanatory
) : ViolationActionStateBase<EventMakeExplanatory>(impl) {

    init {
        addOnSetAction { performAction(explanatory) }

        event(EventMakeExplanatory::class) { fire(MakingExplanatoryStateEvent(it)) }
        event(EventSend::class) { fire(SendingSimpleMessageEvent()) }
    }

    override val publishSubject: PublishSubject<Violation> = impl.explanatoryMake

    /**
     * Both the document and the message text must be non-null here, or the !! throws.
     */
    override fun makeAction(actionEvent: EventMakeExplanatory): Completable =
            (recipientsInteractor as MessagePanelViolationInteractor)
                    .makeExplanatory(liveData.document.value!!, actionEvent.regret, liveData.messageText.value!!)

    override fun processResult(actionEvent: EventMakeExplanatory) {
        // With empty or null text nothing happens, not even closing the keyboard.
        if(!liveData.messageText.value.isNullOrEmpty()){
        // The text is cleared first, so sendMessage below sees an empty message text.
        liveData.setMessageText("")
        if (attachmentPresenter.attachments.isNotEmpty()) {
            viewModel.sendMessage()
        } else {
            // With no attachments, the panel returns to the clean state with autohide turned off.
            fire(CleanStateEvent(autohide = false))
        }
        liveData.postKeyboardEvent(ClosedByRequest)}
    }
}

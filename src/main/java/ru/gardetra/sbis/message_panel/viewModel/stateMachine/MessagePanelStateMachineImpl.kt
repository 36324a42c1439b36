/*
 * Drives the message panel through a set of states by passing every call on to one inner
 * StateMachineImpl. The init block registers a handler for each state event class. Each handler
 * builds the matching state from the view model and the event's own fields, so firing an event
 * swaps in that state. The four boolean flows come from the inner machine's current-state stream
 * and emit only when the value changes. start puts the machine into its first state, a disabled
 * one.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import io.reactivex.Flowable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import ru.gardetra.sbis.common.rx.scheduler.TensorSchedulers
import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.common.util.statemachine.SessionState
import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.common.util.statemachine.StateMachineImpl
import ru.gardetra.sbis.common.util.statemachine.StateMachineInner
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Стейтмашина, управляющая логикой взаимодействия с сообщенческой панелью.
 */
open class MessagePanelStateMachineImpl<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT : Any>(
    private val viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    scheduler: Scheduler = TensorSchedulers.androidUiScheduler
) : MessagePanelStateMachine<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>, StateMachineInner {
    /**
     * Declared before the flows below because their initializers call getCurrentStateObservable,
     * which reads this field; if it were moved after them it would still be null when they run.
     * The same scheduler is given for both scheduler arguments.
     */
    private val stateMachine = StateMachineImpl(scheduler, scheduler)

    /**
     * Maps each state to a boolean and drops repeats, so subscribers see only changes; the next
     * three flows follow the same pattern.
     */
    override val isEnabled: Flowable<Boolean> = getCurrentStateObservable()
        .map(isEnabledFunction)
        .distinctUntilChanged()

    override val isSending: Flowable<Boolean> = getCurrentStateObservable()
        .map(isSendingFunction)
        .distinctUntilChanged()

    override val isEditing: Flowable<Boolean> = getCurrentStateObservable()
        .map(isEditingFunction)
        .distinctUntilChanged()

    override val isQuoting: Flowable<Boolean> = getCurrentStateObservable()
        .map(isQuotingFunction)
        .distinctUntilChanged()

    init {
        // Each handler runs with the fired event as its receiver, so names such as eventEdit or
        // needToClean below are properties of that event.
        state(DisabledStateEvent::class) {
            setState(DisabledState(viewModel))
        }

        state(EditingStateEvent::class) {
            setState(EditingState(viewModel, eventEdit))
        }

        state(QuotingStateEvent::class) {
            setState(QuotingState(viewModel, eventQuote))
        }

        // Sharing reuses SimpleSendState and passes the event's content, while
        // SimpleSendStateEvent below builds the same state without content.
        state(SharingStateEvent::class){
            setState(SimpleSendState(viewModel, content))
        }

        state(ReplayingStateEvent::class){
            setState(ReplayingState(viewModel, eventReplay))
        }

        state(CleanStateEvent::class) {
            setState(CleanSendState(viewModel, needToClean))
        }

        state(SimpleSendStateEvent::class) {
            setState(SimpleSendState(viewModel))
        }

        state(DraftLoadingStateEvent::class) {
            setState(DraftLoadingState(viewModel, documentUuid, conversationUuid, isNewConversation, recipients, needToClean, clearDraft))
        }

        state(SendingSimpleMessageEvent::class) {
            setState(SendingSimpleMessageState(viewModel))
        }

        state(SendingSignMessageEvent::class) {
            setState(SendingSignMessageState(viewModel, action))
        }

        state(SendingEditMessageEvent::class) {
            setState(SendingEditMessageState(viewModel, messageUuid, isAttachmentsEditable))
        }

        state(SendingQuoteMessageEvent::class) {
            setState(SendingQuoteMessageState(viewModel))
        }

        state(SendingAudioMessageEvent::class) {
            setState(SendingAudioMessageState(viewModel, attachment, metaData))
        }

    }

    override fun start() {
        // Sets the state directly instead of firing DisabledStateEvent, so the registered handler
        // is not used here, though both produce a DisabledState.
        setState(DisabledState(viewModel))
    }

    override fun currentState(): SessionState? {
        return stateMachine.currentState()
    }

    @Deprecated(
        message = "Использовать только для отладки, удалять перед мерджем!",
        replaceWith = ReplaceWith(" // отладочный лог удален"))
    override fun enableLogging(tag: String, logger: (String) -> Unit) {
        stateMachine.enableLogging(tag, logger)
    }

    override fun executePendingNow(){
        stateMachine.executePendingNow()
    }

    override fun fire(event: SessionEvent) {
        stateMachine.fire(event)
    }

    override fun <SESSION_STATE_EVENT : SessionStateEvent> fire(event: SESSION_STATE_EVENT) {
        stateMachine.fire(event)
    }

    override fun getCurrentStateObservable(): Flowable<SessionState> {
        return stateMachine.getCurrentStateObservable()
    }

    override fun setState(state: SessionState) {
        stateMachine.setState(state)
    }

    /**
     * Forwards the timeout and unit unchanged to the inner machine.
     */
    override fun setState(state: SessionState, timeout: Long, unit: TimeUnit) {
        stateMachine.setState(state, timeout, unit)
    }

    /**
     * Registration is forwarded as is; the init block ignores the returned function.
     */
    override fun <SESSION_STATE_EVENT : SessionStateEvent> state(clazz: KClass<SESSION_STATE_EVENT>,
                                                                 onEvent: SESSION_STATE_EVENT.() -> Unit): ((Any) -> Unit)? {
        return stateMachine.state(clazz, onEvent)
    }

    override fun stop() {
            stateMachine.stop()
        }


}

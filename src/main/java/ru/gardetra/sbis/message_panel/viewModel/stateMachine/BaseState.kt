package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import io.reactivex.disposables.CompositeDisposable
import kotlin.reflect.KClass
import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.common.util.statemachine.SessionState
import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Состояние панели сообщений модели [model]: действия при входе ([addOnSetAction]) и обработчики событий
 * ([event]) по их классу. Подписки состояния ([disposer]) отменяются при выходе из него.
 */
abstract class BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    model: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
) : SessionState {

    protected val viewModel = model
    protected val disposer = CompositeDisposable()
    protected val liveData get() = viewModel.liveData
    protected val resourceProvider get() = viewModel.resourceProvider
    protected val recipientsInteractor get() = viewModel.recipientsInteractor
    protected val messageInteractor get() = viewModel.messageInteractor
    protected val messageResultHelper get() = viewModel.messageResultHelper
    protected val attachmentsInteractor get() = viewModel.attachmentsInteractor
    protected val attachmentPresenter get() = viewModel.attachmentPresenter

    private val onSetActions = mutableListOf<() -> Unit>()
    private val handlers = mutableMapOf<KClass<*>, (SessionEvent) -> Unit>()

    /** Выполнить [action] при входе в состояние (в порядке добавления). */
    protected fun addOnSetAction(action: () -> Unit) {
        onSetActions += action
    }

    /** Обрабатывать события класса [clazz] обработчиком [handler]; прочие события состояние не замечает. */
    @Suppress("UNCHECKED_CAST")
    protected fun <EVENT : SessionEvent> event(clazz: KClass<EVENT>, handler: (EVENT) -> Unit) {
        handlers[clazz] = { handler(it as EVENT) }
    }

    protected fun fire(event: SessionEvent) = viewModel.stateMachine.fire(event)

    protected fun <EVENT : SessionStateEvent> fire(event: EVENT) = viewModel.stateMachine.fire(event)

    /**
     * После отправки: очистить получателей, если [clearRecipients], и загрузить черновик нового сообщения
     * переписки [conversationInfo].
     */
    protected fun loadDraftForNewMessage(conversationInfo: CoreConversationInfo?, clearRecipients: Boolean) {
        if (clearRecipients) liveData.setRecipients(emptyList())
        fire(DraftLoadingStateEvent(conversationInfo?.documentUuid, conversationInfo?.conversationUuid, clearDraft = true))
    }

    override fun onSet() = onSetActions.forEach { it() }

    override fun onEvent(event: SessionEvent) {
        handlers[event::class]?.invoke(event)
    }

    override fun onUnset() = disposer.clear()
}

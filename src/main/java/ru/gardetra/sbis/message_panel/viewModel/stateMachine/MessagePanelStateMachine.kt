package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import io.reactivex.Flowable
import ru.gardetra.sbis.common.util.statemachine.StateMachineInner

/**
 * Машина состояний панели сообщений.
 */
interface MessagePanelStateMachine<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> : StateMachineInner {

    /** Панель доступна для ввода. */
    val isEnabled: Flowable<Boolean>

    /** Идёт отправка. */
    val isSending: Flowable<Boolean>

    /** Редактируется сообщение. */
    val isEditing: Flowable<Boolean>

    /** Цитируется сообщение. */
    val isQuoting: Flowable<Boolean>

    /** Запустить машину: панель выключена до задания переписки. */
    fun start()
}

package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Переход в [CleanSendState]; [autohide] (он же [needToClean]) - очистить поле ввода, цитату и, если так
 * настроена панель, скрыть клавиатуру.
 */
data class CleanStateEvent(val autohide: Boolean = true) : SessionStateEvent {

    val needToClean: Boolean
        get() = autohide
}

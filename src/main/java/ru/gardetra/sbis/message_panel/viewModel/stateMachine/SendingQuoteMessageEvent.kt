package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Переход в [SendingQuoteMessageState]: отправка сообщения с цитатой.
 */
internal class SendingQuoteMessageEvent : SessionStateEvent

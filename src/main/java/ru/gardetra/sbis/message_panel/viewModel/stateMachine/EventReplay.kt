package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID

import ru.gardetra.sbis.common.util.statemachine.SessionEvent

/**
 * Событие для установки состояния [ReplayEditState]
 *
 * @property conversationUuid идентификатор диалога/беседы
 * @property messageUuid идентификатор редактируемого сообщения для повторной отправки
 * @property documentUuid идентификатор сообщения-документа полученого во входящих
 * @property showKeyboard флаг отображения клавиатуры
 */
internal data class EventReplay(
        val conversationUuid: UUID,
        val messageUuid: UUID,
        val documentUuid: UUID,
        val showKeyboard: Boolean
) : SessionEvent

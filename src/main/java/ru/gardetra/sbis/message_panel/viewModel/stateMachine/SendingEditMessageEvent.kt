package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID
import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Событие, кладущее [view model][MessagePanelViewModel] в состояние редактирования сообщения
 *
 * @property messageUuid UUID редактируемого сообщения
 * @property isAttachmentsEditable `true`, если в сообщении можно редактировать вложения
 */
internal data class SendingEditMessageEvent(
    val messageUuid: UUID,
    val isAttachmentsEditable: Boolean = false
) : SessionStateEvent

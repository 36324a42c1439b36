/*
 * Holds the message panel while an earlier message is sent again. Entering the state may open the
 * keyboard. Send, cancel and disable events become transitions to editing-message sending for the
 * replayed message's uuid, to a clean state, and to the disabled state.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.OpenedByRequest

/**
 * Повторная отправка сообщения [eventReplay]: отправка заменяет текст этого сообщения.
 */
internal class ReplayingState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    model: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    eventReplay: EventReplay
) : BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(model) {

    init {
        // Runs each time the state is set, so the keyboard opens on entry only when the replay
        // event asked for it.
        addOnSetAction { if (eventReplay.showKeyboard) liveData.postKeyboardEvent(OpenedByRequest) }
        event(EventSend::class) { fire(SendingEditMessageEvent(eventReplay.messageUuid)) }
        event(EventCancel::class) { fire(CleanStateEvent()) }
        event(EventDisable::class) { fire(DisabledStateEvent()) }
    }
}

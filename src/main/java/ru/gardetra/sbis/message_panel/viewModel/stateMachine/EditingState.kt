/*
 * On entering, puts the edited message's text in the field and asks for the keyboard. Send submits
 * the edit for that message's id. A new edit re-enters this state with the new message, cancel
 * resets the panel through CleanStateEvent, and disable turns the panel off.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.OpenedByRequest

/**
 * Редактирование сообщения [eventEdit]: его текст в поле ввода, отправка заменяет текст сообщения.
 */
internal class EditingState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    model: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    eventEdit: EventEdit
) : BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(model) {

    init {
        addOnSetAction {
            liveData.setMessageText(eventEdit.content.text)
            liveData.postKeyboardEvent(OpenedByRequest)
        }
        event(EventSend::class) { fire(SendingEditMessageEvent(eventEdit.content.messageUuid)) }
        event(EventEdit::class) { fire(EditingStateEvent(it)) }
        event(EventCancel::class) { fire(CleanStateEvent()) }
        event(EventDisable::class) { fire(DisabledStateEvent()) }
    }
}

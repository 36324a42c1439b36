package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByRequest

/**
 * Сброс панели: при [isAutohide] очищает поле ввода и цитату (и скрывает клавиатуру, если так настроена
 * панель), затем переходит по [targetStateEvent].
 */
open class CleanSendState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    model: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    isAutohide: Boolean
) : BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(model) {

    /** Переход после сброса. */
    open val targetStateEvent: SessionStateEvent = SimpleSendStateEvent()

    init {
        addOnSetAction {
            if (isAutohide) {
                liveData.setMessageText("")
                liveData.setQuotedMessageUuid(null)
                liveData.setQuoteVisibility(false)
                if (model.shouldHideKeyboardOnClear()) liveData.postKeyboardEvent(ClosedByRequest)
            }
            fire(targetStateEvent)
        }
    }
}

package ru.gardetra.sbis.edo.timeline.presentation

import kotlinx.coroutines.launch
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.messages_events_wrapper.MessagesEvents

/**
 * Колбек обновления данных мессенджера
 * @property presenter презентер таймлайна
 */
internal class MessageControllerCallback(
    private val presenter: TimelinePresenter
) : DataRefreshedMessageControllerCallback() {

    /**
     * @inheritDoc
     */
    override fun onEvent(data: HashMap<String, String>) {
        // Events without a message id are ignored after logging.
        presenter.log("onMessageControllerCallback: $data")
        // Если нет id сообщения, то гасим колбек.
        val messageUuid = data[MessagesEvents.EVENT_KEY_MESSAGE_ID] ?: return
        // Only the "sent" status is acted on. The unattached phone number error takes precedence
        // over any status.
        val messageSendingStatus = data[MessagesEvents.MESSAGE_STATUS_KEY]
        // Из данных в колбеке кроме id сообщения можно понять только 2 статуса - sent или not sent
        if (data[MessagesEvents.EVENT_KEY_ERROR] == MessagesEvents.EVENT_UNATTACHED_PHONE_NUMBER_ERROR) {
            updateSendingState(messageUuid, SendingState.NEEDS_MANUAL_SEND)
        } else if (messageSendingStatus == "sent") {
            updateSendingState(messageUuid, SendingState.SENT)
        }
    }

    /**
     * Обновить статус сообщения
     * @param messageUuid uuid сообщения
     * @param sendingState статус
     */
    fun updateSendingState(messageUuid: String, sendingState: SendingState) {
        // While mapping runs, or if the message is not yet in the timeline, the status is kept for
        // replay after the next mapping.
        presenter.mainScope.launch {
            // Если таймлайн обновляется, то пока что сохраняем статус сообщения.
            if (presenter.isTimelineUpdating) {
                // A later status for the same message overwrites the stored one; only the last is
                // replayed.
                presenter.messagesToUpdateSendingState[messageUuid] = sendingState
                return@launch
            }
            if (presenter.hasMessage(messageUuid)) {
                presenter.updateMessageSendingState(messageUuid, sendingState)
            } else {
                presenter.messagesToUpdateSendingState[messageUuid] = sendingState
            }
        }
    }
}

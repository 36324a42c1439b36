package ru.gardetra.sbis.communicator.sbis_conversation.adapters

import android.view.View
import java.util.UUID
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.BaseMessageActionsListener
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage

/**
 * Слушатель действий над сообщениями переписки.
 */
interface MessageActionsListener : BaseMessageActionsListener<ConversationMessage> {

    /** Нажатие кнопки [sender] предоставления доступа в сообщении [data]. */
    fun onGrantAccessButtonClicked(data: ConversationMessage, sender: View)

    /** Нажатие кнопки отказа в доступе в сообщении [data]. */
    fun onDenyAccessButtonClicked(data: ConversationMessage)

    /** Отказ от подписания по сообщению [data]. */
    fun onRejectSigningButtonClicked(data: ConversationMessage)

    /** Согласие на подписание по сообщению [data]. */
    fun onAcceptSigningButtonClicked(data: ConversationMessage)

    /** Нажатие на номер телефона [phoneNumber]. */
    fun onPhoneNumberClicked(phoneNumber: String)

    /** Долгое нажатие на номер телефона [phoneNumber] в сообщении [messageUUID]. */
    fun onPhoneNumberLongClicked(phoneNumber: String, messageUUID: UUID)

    /** Ошибка [error] воспроизведения медиасообщения. */
    fun onMediaPlaybackError(error: Throwable)

    /** Нажатие на сервисное сообщение о создании обсуждения [data]. */
    fun onThreadCreationServiceClicked(data: ConversationMessage)

    /** Раскрытие ([isExpanded]) расшифровки медиасообщения [data]; true - нажатие обработано. */
    fun onMediaMessageExpandClicked(data: ConversationMessage, isExpanded: Boolean): Boolean

    /** Нажатие на сообщение обсуждения [data]. */
    fun onThreadMessageClicked(data: ConversationMessage)

    /** Нажатие на сервисное сообщение в позиции [position]. */
    fun onServiceMessageClicked(position: Int)

    /** Нажатие на имя отправителя [senderUuid]. */
    fun onSenderNameClicked(senderUuid: UUID)

    /** Нажатие на фото отправителя [senderUuid]. */
    fun onPhotoClicked(senderUuid: UUID)
}

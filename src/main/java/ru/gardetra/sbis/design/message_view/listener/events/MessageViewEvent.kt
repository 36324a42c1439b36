package ru.gardetra.sbis.design.message_view.listener.events

import android.view.View
import java.util.UUID
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.design.cloud_view.model.PersonModel

/**
 * События пользовательского взаимодействия с MessageView.
 */
sealed interface MessageViewEvent {

    /** Общие события сообщения. */
    sealed interface BaseEvent : MessageViewEvent {

        /** Нажатие на сообщение. */
        object OnClicked : BaseEvent
    }

    /** События цитаты. */
    sealed interface QuoteEvent : MessageViewEvent {

        /** Нажатие на цитату сообщения [quotedMessageUuid]. */
        data class OnQuoteClicked(val quotedMessageUuid: UUID) : QuoteEvent
    }

    /** События автора сообщения. */
    sealed interface AuthorEvent : MessageViewEvent {

        /** Нажатие на аватар автора [model]. */
        data class OnAuthorAvatarClicked(val model: PersonModel) : AuthorEvent
    }

    /** События вложений. */
    sealed interface AttachmentEvent : MessageViewEvent {

        /** Нажатие на вложение [attachment] из списка [attachments]. */
        data class OnAttachmentClicked(
            val attachment: MessageAttachment,
            val attachments: List<MessageAttachment>
        ) : AttachmentEvent
    }

    /** События кнопок сообщения. */
    sealed interface ButtonsEvent : MessageViewEvent {

        /** Нажатие на кнопку подписания: [isAccepted] - подписать, иначе отклонить. */
        data class OnSigningButtonClicked(val isAccepted: Boolean) : ButtonsEvent

        /** Нажатие на кнопку доступа: [isAccepted] - предоставить, иначе отказать; [button] - нажатая кнопка. */
        data class OnGrantAccessButtonClicked(val isAccepted: Boolean, val button: View?) : ButtonsEvent
    }

    /** События номеров телефонов в тексте. */
    sealed interface PhoneNumberEvent : MessageViewEvent {

        /** Нажатие на номер [phoneNumber]. */
        data class OnPhoneNumberClicked(val phoneNumber: String) : PhoneNumberEvent

        /** Долгое нажатие на номер [phoneNumber] в сообщении [messageUUID]. */
        data class OnPhoneNumberLongClicked(val phoneNumber: String, val messageUUID: UUID) : PhoneNumberEvent
    }

    /** События медиасообщений. */
    sealed interface MediaEvent : MessageViewEvent {

        /** Нажатие на распознанный текст: [isExpanded] - текст развёрнут. */
        data class OnMediaRecognizedTextClicked(val isExpanded: Boolean) : MediaEvent

        /** Ошибка воспроизведения [error]. */
        data class OnMediaPlaybackError(val error: Throwable) : MediaEvent
    }
}

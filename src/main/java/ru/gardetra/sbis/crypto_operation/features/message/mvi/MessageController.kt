package ru.gardetra.sbis.crypto_operation.features.message.mvi

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.presentation_utils.showMessage
import ru.gardetra.sbis.crypto_operation.base.controller.Controller

/**
 * Реализация контейнера для обработки логики отображения сообщений.
 * Принимает события отображения сообщений и преобразовав их в [интенты][MessageIntent] и
 * передав в [стор][MessageStore] инкапсулирующий их, позволяет задиспатчить их на исполнение.
 * Крайне рекомендуется использовать DI для создания [стора][MessageStore], однако, в этом нет строгой необходимости.
 *
 * @param store [стор][MessageStore], инкапсулирующий внутрении преобразователи состояний.
 * @param fragment фрагмент отображения.
 *
 * @see MessageStore
 */
internal class MessageController(
    override val store: MessageStore,
    fragment: Fragment
) : Controller<MessageEvent, MessageIntent, MessageState, MessageLabel>(fragment) {

    /**
     * Events of other types map to null, so this controller skips them.
     */
    override fun Event.toSupportedOrNull(): MessageEvent? =
        this as? MessageEvent

    /**
     * The when covers the sealed MessageEvent without an else, so each new event type needs its
     * own branch here.
     */
    override fun MessageEvent.toIntent(): MessageIntent = when (this) {
        is MessageEvent.MessageRequested -> MessageIntent.HandleMessageRequest(messageData)
    }

    override fun MessageLabel.consume() = when (this) {
        is MessageLabel.ShowMessage -> {
            show(messageData)
        }
    }

    private fun show(messageData: MessageData) {
        // MessageRequested is a WhenResumed event, so the request reaching this label is tied to
        // the resumed lifecycle.
        fragment.showMessage(messageData)
    }
}

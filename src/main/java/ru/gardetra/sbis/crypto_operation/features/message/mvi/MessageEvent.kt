package ru.gardetra.sbis.crypto_operation.features.message.mvi

import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent

/**
 * Домен событий отображения сообщения.
 *
 * Предоставляет возможность следующих событий:
 * * [запрос на отображение сообщения][MessageEvent.MessageRequested]
 *
 * Все события описанные в рамках домена являются жизненноцикл-зависимыми из-за
 * необходимости взаимодействия с UI.
 */
internal sealed interface MessageEvent : LifecycleBoundEvent {

    /**
     * Событие возникающее на жизненном цикле возобновления при запросе на отображение сообщения.
     */
    data class MessageRequested(val messageData: MessageData) : MessageEvent, LifecycleBoundEvent.WhenResumed
}

package ru.gardetra.sbis.crypto_operation.features.message.mvi

import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData

/**
 * Домен пользовательских действий отображения сообщения.
 * Предоставляет возможность следующих пользовательских действий:
 * * [обработка запроса на отображение сообщения][MessageIntent.HandleMessageRequest]
 *
 * Все [интенты][Intent] описанные в рамках этого домена являются взаимодействиями со стейт-машиной
 * отображения сообщения.
 */
internal sealed interface MessageIntent : Intent {

    /**
     * Пользовательский интент, означающий обработку запроса на отображение сообщения.
     * Приводит к запросу на отображение сообщения.
     *
     * @param messageData информация для отображения сообщения.
     */
    data class HandleMessageRequest(val messageData: MessageData) : MessageIntent
}

package ru.gardetra.sbis.crypto_operation.features.message.mvi

import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData

/**
 * Домен меток для отображения сообщения.
 *
 * Предоставляет возможность следующих меток:
 * * [отобразить сообщение][MessageLabel.ShowMessage]
 *
 * Все [метки][Label], описанные в рамках этого домена, являются сигналом к
 * инициации соответствующих действий.
 */
internal sealed interface MessageLabel : Label {

    /**
     * Метка, сигнализирующая о запросе на отображение сообщения.
     *
     * @property messageData информация для отображения сообщения.
     */
    data class ShowMessage(val messageData: MessageData) : MessageLabel
}

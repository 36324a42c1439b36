package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi

import ru.gardetra.sbis.crypto_common.models.Message

/**
 * Сообщения для редюсера.
 */
internal sealed interface EgovMessage : Message {
    /**
     * Сообщение о том, что необходимо переключить состояние спойлера.
     */
    data object UpdateSpoiler : EgovMessage
}

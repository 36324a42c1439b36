package ru.gardetra.sbis.crypto_operation.features.selected.mvi

import ru.gardetra.sbis.crypto_common.models.Message
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Сообщение об изменении.
 *
 */
internal sealed interface SelectedMessage : Message {

    /**
     * Сообщение о восстановлении первоначального состояния.
     */
    data object Reset : SelectedMessage

    /**
     * Сообщение об изменении сертификата.
     */
    data class CertificateChanged(val certificate: Certificate?) : SelectedMessage
}

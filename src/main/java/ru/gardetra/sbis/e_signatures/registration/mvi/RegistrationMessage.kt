package ru.gardetra.sbis.e_signatures.registration.mvi

import ru.gardetra.sbis.crypto_common.models.Message
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Сообщения для структурной бизнес-логики тега.
 *
 * @see Message
 */
internal sealed interface RegistrationMessage : Message {

    /**
     * Сохранение значений сертификата и данных.
     *
     * @property certificate [Certificate].
     * @property data [ByteArray].
     */
    class Keep(
            val certificate: Certificate?,
            val data: ByteArray?
    ) : RegistrationMessage
}

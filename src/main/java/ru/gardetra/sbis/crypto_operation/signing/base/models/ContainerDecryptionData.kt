package ru.gardetra.sbis.crypto_operation.signing.base.models

import ru.gardetra.sbis.crypto_common.models.Code

/**
 * Данные для расшифровки контейнера при Push-подписи.
 */
data class ContainerDecryptionData (
    val code: Code,
    val periodMinutes: Short
)

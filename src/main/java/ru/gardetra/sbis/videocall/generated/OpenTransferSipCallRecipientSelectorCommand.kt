package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Команда открыть селектор получателей для перевода SIP-вызова.
 */
@Keep
data class OpenTransferSipCallRecipientSelectorCommand(
    val dummy: Unit? = null
)

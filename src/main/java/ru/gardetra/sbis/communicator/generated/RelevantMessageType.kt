/*
 * Three relevant message kinds: MESSAGE, DRAFT and SENDING.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Тип актуального сообщения */
@Keep
enum class RelevantMessageType {
    MESSAGE,
    DRAFT,
    SENDING
}

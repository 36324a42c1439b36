/*
 * Origin of an attachment; FROM_MESSAGE is its only constant.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Откуда вложение */
@Keep
enum class AttachmentOrigin {
    FROM_MESSAGE
}

/*
 * Six encryption states; ordinals run from NOT_ENCRYPTED at 0 to ENCRYPTED_TYPE_MAX at 5.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Состояние шифрования файла.
 */
@Keep
enum class EncryptedType {
    NOT_ENCRYPTED,
    CAN_ENCRYPT,
    CAN_DECRYPT,
    CANNOT_DECRYPT,
    ENCRYPTED_BY_INSPECTION,
    ENCRYPTED_TYPE_MAX
}

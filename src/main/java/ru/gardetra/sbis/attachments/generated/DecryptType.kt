/*
 * Two decryption modes; RecipientsInfo.decryptType defaults to BY_CERTIFICATE.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Способ расшифровки файла.
 */
@Keep
enum class DecryptType {
    BY_CERTIFICATE,
    BY_PASSWORD
}

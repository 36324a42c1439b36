/*
 * Two ways a recipient decrypts a file, held in FileInfoRecipientsInfo.decryptType.
 */
package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Способ расшифровки файла получателем.
 */
@Parcelize
enum class FileInfoRecipientsInfoDecryptType : Parcelable {
    BY_CERTIFICATE,
    BY_PASSWORD
}

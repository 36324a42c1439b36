package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Типы статуса подписи к файлу.
 * Определяет действительность подписи, наличие чужой подписи и т.д.
 */
@Parcelize
enum class FileInfoSignState : Parcelable {
    /**
     * Each constant is parcelled by name; a renamed one fails to unparcel.
     */
    NO_SIGNS,
    FOREIGN_SIGN,
    MY_SIGN,
    BOTH_SIGNS,
    NOT_VALID_SIGN,
    PREVIOUS_REDACTION_SIGN
}

/*
 * Codes for errors raised during file operations; the enum is Parcelable through Parcelize, so a
 * code can be put into a Bundle or Intent and passed between Android components.
 */
package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Коды ошибки, возникшей при работе с файлами.
 */
@Parcelize
enum class FileInfoOperationErrorCode : Parcelable {
    NO_INTERNET,
    NO_SPACE,
    BAD_INIT,
    BAD_NAME,
    SERVER_ERROR,
    UNKNOWN_ERROR,
    DEVILISH_ERROR,
    IO,
    NOT_PERMITTED,
    SERVICE_UNAVAIBLE,
    SERT_VERIFICATION,
    UNSUPPORTED_EXTENSION,
    PDF_PRINT_SERVICE_NOT_RESPONDING,
    NO_USER_KEY_ON_SERVER,
    INCORRECT_DECRYPTION_PASSWORD,
    PRINT_FORM_GENERATION_FAILED,
    INSUFFICIENT_LOCAL_STORAGE
}

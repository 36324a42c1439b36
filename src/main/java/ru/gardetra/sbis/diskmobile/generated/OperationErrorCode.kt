/*
 * Failure reasons a load operation can report, covering network, server, naming, file access,
 * decryption, print form and local storage cases. Reordering the values changes their ordinals.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Код ошибки операции загрузки (порядок значений совпадает с FileInfoOperationErrorCode).
 */
@Keep
enum class OperationErrorCode {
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

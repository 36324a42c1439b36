/*
 * Ten constants; the nine flags take ordinals 0 to 8, and MAX, declared last, takes 9.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Флаги файла вложения.
 */
@Keep
enum class FlagsType {
    FROM_DEVICE,
    FROM_DISK,
    FROM_BUFFER,
    FILE_DOWNLOAD,
    PDF_DOWNLOAD,
    GEN_PDF_ERROR,
    ATTACH_DUBLICATE,
    IS_APPLIED_FILE,
    TRANSFER_TO_SS_PROCESSING,
    MAX
}

/*
 * Flags a file can carry, covering downloads, processing errors, the file's source and duplicate
 * attachment; MAX is the last value.
 */
package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Флаг файла.
 */
@Parcelize
enum class FileInfoFlagType : Parcelable {
    FILE_DOWNLOAD,
    PDF_DOWNLOAD,
    TRANSFER_TO_SS_PROCESSING,
    GEN_PDF_ERROR,
    IS_APPLIED_FILE,
    FROM_DEVICE,
    FROM_DISK,
    FROM_BUFFER,
    ATTACH_DUBLICATE,
    MAX
}

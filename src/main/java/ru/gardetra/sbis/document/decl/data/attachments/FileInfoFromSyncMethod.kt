package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Метод синхронизации, из которого получены данные файла.
 */
@Parcelize
enum class FileInfoFromSyncMethod : Parcelable {
    ATTACH_LIST,
    ATTACH_LIST_FOLDER,
    FORCED,
    PACKAGE_IMPORT,
    READ_INFO
}

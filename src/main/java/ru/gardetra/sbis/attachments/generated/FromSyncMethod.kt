package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Метод синхронизации, из которого получен файл.
 */
@Keep
enum class FromSyncMethod {
    ATTACH_LIST,
    ATTACH_LIST_FOLDER,
    READ_INFO,
    PACKAGE_IMPORT,
    FORCED
}

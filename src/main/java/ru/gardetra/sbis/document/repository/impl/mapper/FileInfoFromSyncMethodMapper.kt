/*
 * Converts attachment sync-method values between the generated FromSyncMethod and the document
 * module's FileInfoFromSyncMethod, constant for same-named constant. The nested ToController does
 * the reverse, so a round trip returns the input.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.FromSyncMethod
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoFromSyncMethod

/**
 * Маппер для способов получения вложения.
 */
internal class FileInfoFromSyncMethodMapper : BaseMapper<FromSyncMethod, FileInfoFromSyncMethod>() {
    /**
     * With no else branch, a new FromSyncMethod constant fails compilation here rather than being
     * mapped silently.
     */
    override fun map(method: FromSyncMethod): FileInfoFromSyncMethod = when (method) {
        FromSyncMethod.ATTACH_LIST -> FileInfoFromSyncMethod.ATTACH_LIST
        FromSyncMethod.ATTACH_LIST_FOLDER -> FileInfoFromSyncMethod.ATTACH_LIST_FOLDER
        FromSyncMethod.FORCED -> FileInfoFromSyncMethod.FORCED
        FromSyncMethod.PACKAGE_IMPORT -> FileInfoFromSyncMethod.PACKAGE_IMPORT
        FromSyncMethod.READ_INFO -> FileInfoFromSyncMethod.READ_INFO
    }

    internal class ToController : BaseMapper<FileInfoFromSyncMethod, FromSyncMethod>() {
        /**
         * This must remain the inverse of map above; for example, FORCED maps to FORCED in both
         * directions.
         */
        override fun map(method: FileInfoFromSyncMethod): FromSyncMethod = when (method) {
            FileInfoFromSyncMethod.ATTACH_LIST -> FromSyncMethod.ATTACH_LIST
            FileInfoFromSyncMethod.ATTACH_LIST_FOLDER -> FromSyncMethod.ATTACH_LIST_FOLDER
            FileInfoFromSyncMethod.FORCED -> FromSyncMethod.FORCED
            FileInfoFromSyncMethod.PACKAGE_IMPORT -> FromSyncMethod.PACKAGE_IMPORT
            FileInfoFromSyncMethod.READ_INFO -> FromSyncMethod.READ_INFO
        }
    }

}

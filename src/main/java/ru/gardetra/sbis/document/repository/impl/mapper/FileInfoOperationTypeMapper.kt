/*
 * Converts operation types (download, upload, bind) between the generated enum and the
 * document-layer enum, with ToController handling the reverse direction; each constant maps to its
 * namesake.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.OperationType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoOperationType

internal class FileInfoOperationTypeMapper : BaseMapper<OperationType, FileInfoOperationType>() {

    override fun map(type: OperationType): FileInfoOperationType {
        // The when is exhaustive with no else, so a new generated type breaks compilation until it
        // is mapped here.
        return when (type) {
            OperationType.DOWNLOAD -> FileInfoOperationType.DOWNLOAD
            OperationType.UPLOAD -> FileInfoOperationType.UPLOAD
            OperationType.BIND -> FileInfoOperationType.BIND
        }
    }

    class ToController : BaseMapper<FileInfoOperationType, OperationType>() {

        override fun map(type: FileInfoOperationType): OperationType {
            // Likewise, a new document-layer type must be mapped here before the code compiles.
            return when (type) {
                FileInfoOperationType.DOWNLOAD -> OperationType.DOWNLOAD
                FileInfoOperationType.UPLOAD -> OperationType.UPLOAD
                FileInfoOperationType.BIND -> OperationType.BIND
            }
        }
    }
}

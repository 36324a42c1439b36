/*
 * Converts operation errors between the generated attachments type and the document-layer type in
 * both directions. The message is carried over unchanged, and only the status code goes through
 * the matching code mapper.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.OperationError
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoOperationError

internal class FileInfoOperationErrorMapper : BaseMapper<OperationError, FileInfoOperationError>() {

    /**
     * Created once per mapper instance and reused for every error it converts.
     */
    private val mapStatusCode = FileInfoOperationErrorCodeMapper()

    override fun map(e: OperationError): FileInfoOperationError {
        return FileInfoOperationError(
            mapStatusCode(e.statusCode),
            e.errorMessage
        )
    }

    class ToController : BaseMapper<FileInfoOperationError, OperationError>() {

        private val mapStatusCode = FileInfoOperationErrorCodeMapper.ToController()

        override fun map(e: FileInfoOperationError): OperationError {
            return OperationError(
                mapStatusCode(e.statusCode),
                e.errorMessage
            )
        }
    }
}

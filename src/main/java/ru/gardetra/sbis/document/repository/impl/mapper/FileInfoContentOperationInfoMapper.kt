/*
 * Converts the state of a file content operation between the generated ContentOperationInfo and
 * the domain FileInfoContentOperationInfo. Type, status and error go through their own mappers,
 * and progress is copied as is.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.ContentOperationInfo
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoContentOperationInfo

/**
 * Маппер [ContentOperationInfo] в [FileInfoContentOperationInfo]
 */
internal class FileInfoContentOperationInfoMapper : BaseMapper<ContentOperationInfo, FileInfoContentOperationInfo>() {

    private val mapOperationType = FileInfoOperationTypeMapper()
    private val mapOperationState = FileInfoOperationStateMapper()
    private val mapError = FileInfoOperationErrorMapper()

    /**
     * Arguments are positional in the order type, status, progress, error, so they depend on the
     * constructor keeping that order; a null error stays null and never reaches mapError.
     */
    override fun map(info: ContentOperationInfo): FileInfoContentOperationInfo {
        return FileInfoContentOperationInfo(
            mapOperationType(info.type),
            mapOperationState(info.status),
            info.progress,
            info.error?.let { mapError(it) },
        )
    }

    /**
     * Обратный маппер для [FileInfoContentOperationInfoMapper]
     */
    class ToController : BaseMapper<FileInfoContentOperationInfo, ContentOperationInfo>() {

        private val mapOperationType = FileInfoOperationTypeMapper.ToController()
        private val mapOperationState = FileInfoOperationStateMapper.ToController()
        private val mapError = FileInfoOperationErrorMapper.ToController()

        /**
         * Same positional order for the generated constructor, with the reverse sub-mappers doing
         * the enum and error conversion.
         */
        override fun map(info: FileInfoContentOperationInfo): ContentOperationInfo {
            return ContentOperationInfo(
                mapOperationType(info.type),
                mapOperationState(info.status),
                info.progress,
                info.error?.let { mapError(it) },
            )
        }
    }
}

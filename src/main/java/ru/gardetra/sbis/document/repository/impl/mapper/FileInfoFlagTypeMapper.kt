/*
 * Converts attachment file flags between the generated FlagsType and the document module's
 * FileInfoFlagType, each constant to its same-named counterpart. The nested ToController goes the
 * other way, so a flag passed through both comes back unchanged; for example, GEN_PDF_ERROR stays
 * GEN_PDF_ERROR.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.FlagsType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoFlagType

/**
 * Маппер флагов вагрузчика вложений.
 */
internal class FileInfoFlagTypeMapper : BaseMapper<FlagsType, FileInfoFlagType>() {

    /**
     * The when is an expression with no else branch, so it must cover every FlagsType constant,
     * and a constant added to the generated type stops compilation until it gets a branch here.
     */
    override fun map(type: FlagsType): FileInfoFlagType = when (type) {
        FlagsType.FILE_DOWNLOAD -> FileInfoFlagType.FILE_DOWNLOAD
        FlagsType.PDF_DOWNLOAD -> FileInfoFlagType.PDF_DOWNLOAD
        FlagsType.TRANSFER_TO_SS_PROCESSING -> FileInfoFlagType.TRANSFER_TO_SS_PROCESSING
        FlagsType.GEN_PDF_ERROR -> FileInfoFlagType.GEN_PDF_ERROR
        FlagsType.IS_APPLIED_FILE -> FileInfoFlagType.IS_APPLIED_FILE
        FlagsType.FROM_DEVICE -> FileInfoFlagType.FROM_DEVICE
        FlagsType.FROM_DISK -> FileInfoFlagType.FROM_DISK
        FlagsType.FROM_BUFFER -> FileInfoFlagType.FROM_BUFFER
        FlagsType.ATTACH_DUBLICATE -> FileInfoFlagType.ATTACH_DUBLICATE
        FlagsType.MAX -> FileInfoFlagType.MAX
    }

    /**
     * This must stay the exact inverse of map above, so a branch changed in one table needs the
     * matching change in the other.
     */
    internal class ToController : BaseMapper<FileInfoFlagType, FlagsType>() {
        override fun map(type: FileInfoFlagType): FlagsType = when (type) {
            FileInfoFlagType.FILE_DOWNLOAD -> FlagsType.FILE_DOWNLOAD
            FileInfoFlagType.PDF_DOWNLOAD -> FlagsType.PDF_DOWNLOAD
            FileInfoFlagType.TRANSFER_TO_SS_PROCESSING -> FlagsType.TRANSFER_TO_SS_PROCESSING
            FileInfoFlagType.GEN_PDF_ERROR -> FlagsType.GEN_PDF_ERROR
            FileInfoFlagType.IS_APPLIED_FILE -> FlagsType.IS_APPLIED_FILE
            FileInfoFlagType.FROM_DEVICE -> FlagsType.FROM_DEVICE
            FileInfoFlagType.FROM_DISK -> FlagsType.FROM_DISK
            FileInfoFlagType.FROM_BUFFER -> FlagsType.FROM_BUFFER
            FileInfoFlagType.ATTACH_DUBLICATE -> FlagsType.ATTACH_DUBLICATE
            FileInfoFlagType.MAX -> FlagsType.MAX
        }
    }
}

/*
 * Converts an attachment FileInfoViewModel into task-common FileInfo. apply only delegates to
 * asFileInfo, which copies ids, names, paths and size, and derives the extension, the encryption
 * status and the sign data. Server dates are filled with 0, and the URL, MIME type and UUIDs with
 * null. The docType given to the constructor is stamped on every result, and ignoreSignMark forces
 * isSigned to false and the foreign sign count to 0.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import java.util.TreeMap
import ru.gardetra.sbis.attachments.decl.getFullName
import ru.gardetra.sbis.attachments.decl.isMalware
import ru.gardetra.sbis.attachments.decl.isUploading
import ru.gardetra.sbis.attachments.generated.AttachmentActionsFlags
import ru.gardetra.sbis.attachments.generated.AttachmentPropertiesFlags
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.task_common.data.EncryptionStatus
import ru.gardetra.sbis.task_common.data.FileInfo

/**
 * Маппер [FileInfoViewModel] в [FileInfo].
 */
internal class CommunicatorFileInfoMapper(private val docType: String,
                                          private val ignoreSignMark: Boolean = false) : Function<FileInfoViewModel, FileInfo> {

    /**
     * The extension keeps the dot and needs a dot after the first character: "report.pdf" gives
     * ".pdf", while ".bashrc" (dot at index 0) and "README" (no dot) both give an empty extension.
     */
    private fun asFileInfo(model: FileInfoViewModel): FileInfo {
        return FileInfo(
                attachId = model.getAttachId(),
                redId = model.getRedId(),
                dbxId = model.getId().toString(),
                fileUrl = null,
                fileName = model.getFullName(),
                name = model.getTitle(),
                ext = model.getFullName().run{lastIndexOf('.').takeIf{it>0}?.let{substring(startIndex = it)}.orEmpty()},
                dateTimeUTC = 0L,
                modifiedDateTimeUTC = 0L,
                mimeType = null,
                docType = docType,
                localPath = model.getLocalPath() ?: "",
                sbisDiskId = model.getSbisDiskId() ?: "",
                encryptionStatus = model.getFlags().contains(AttachmentPropertiesFlags.ENCRYPTED).run{
                    // Only two statuses come out: the ENCRYPTED flag gives
                    // ENCRYPTED_CAN_BE_DECRYPT, and anything else gives
                    // NOT_ENCRYPTED_CAN_NOT_ENCRYPT.
                    if(!this) EncryptionStatus.NOT_ENCRYPTED_CAN_NOT_ENCRYPT else EncryptionStatus.ENCRYPTED_CAN_BE_DECRYPT},
                isEditable = model.getActions().contains(AttachmentActionsFlags.READ),
                isSigned = if (ignoreSignMark) false else isSignedByMe(model),
                foreignSignsCount = if (ignoreSignMark) 0 else getForeignSignsCountCrutch(model),
                isUploading = isUploading(model),
                isMalwareStatus = isMalware(model),
                sizeBytes = model.getSize() ?: 0,
                sigWayBillAttrs = TreeMap<Int, String>(),
                uuid = null,
                parentUuid = null
        )
    }

    /**
     * A positive sign count is returned as it is, for example 3 gives 3. A null or zero count
     * becomes 1 if the sign state shows foreign signs, otherwise 0.
     */
    private fun getForeignSignsCountCrutch(model: FileInfoViewModel): Int =
        (model.getSignsCount() ?: 0)
            .run { if (this == 0) if (isSignedByOthers(model)) 1 else 0 else this }

    /**
     * True for MY_SIGN or BOTH_SIGNS.
     */
    private fun isSignedByMe(model: FileInfoViewModel): Boolean =
            model.getSignState() == SignStateEnum.MY_SIGN || model.getSignState() == SignStateEnum.BOTH_SIGNS

    /**
     * True for FOREIGN_SIGN or BOTH_SIGNS, and consulted only when the reported sign count is zero
     * or missing.
     */
    private fun isSignedByOthers(model: FileInfoViewModel) =
            model.getSignState() == SignStateEnum.FOREIGN_SIGN || model.getSignState() == SignStateEnum.BOTH_SIGNS

    override fun apply(model: FileInfoViewModel): FileInfo {
        return asFileInfo(model)
    }
}

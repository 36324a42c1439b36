/*
 * Converts a generated attachment FileInfo into the task-side FileInfo and stamps every result
 * with the constructor's docType. Nullable or string-typed fields are normalized, so missing ids,
 * sizes, URLs and flags become 0, 0L, empty strings or false. The encryption enum becomes a byte
 * code for EncryptionStatus. ignoreSignMark lets callers such as DocPhaseMapper drop signature
 * data.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.attachments.decl.canRead
import ru.gardetra.sbis.attachments.decl.foreignSignsCountCrutch
import ru.gardetra.sbis.attachments.decl.isSignedByMe
import ru.gardetra.sbis.attachments.decl.sortedPreviewUrls
import ru.gardetra.sbis.attachments.generated.EncryptedType
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.task_common.data.EncryptionStatus
import ru.gardetra.sbis.task_common.data.FileInfo as TasksFileInfo

class FileInfoMapper(
    private val docType: String,
    private val ignoreSignMark: Boolean = false
) : Function<FileInfo, TasksFileInfo> {
    override fun apply(attachFile: FileInfo): TasksFileInfo {
        val id = attachFile.id
        val redId = attachFile.redId
        val attachId = attachFile.attachId?.toString()
        val redactionId = attachFile.redactionId?.toString()
        val fileName = attachFile.fileName
        val title = attachFile.title
        // The extension starts at the last dot and keeps it: "report.final.pdf" gives ".pdf". Both
        // "notes" (index -1) and ".hidden" (index 0) give an empty string.
        val extIndex = fileName.lastIndexOf('.')
        val extension = if (extIndex > 0) fileName.substring(extIndex) else ""
        // Null or non-numeric cloud ids become 0 instead of throwing.
        val cloudAttachId = attachFile.cloudAttachId?.toLongOrNull() ?: 0L
        val cloudRedactionId = attachFile.cloudRedactionId?.toLongOrNull() ?: 0L
        val version = attachFile.version.toString()
        val localUrl = attachFile.localUrl ?: ""
        val sbisDiskId = attachFile.sbisDiskId ?: ""
        // Each listed encryption type gets a fixed code for EncryptionStatus.fromByte, and any
        // other value gives -1.
        val code = when (attachFile.encrypted) {
            EncryptedType.NOT_ENCRYPTED -> 0
            EncryptedType.CAN_ENCRYPT -> 1
            EncryptedType.CAN_DECRYPT -> 2
            EncryptedType.CANNOT_DECRYPT -> 3
            EncryptedType.ENCRYPTED_BY_INSPECTION -> 4
            else -> -1
        }
        val encryptionStatus = EncryptionStatus.fromByte(code.toByte())
        val canRead = attachFile.canRead
        // With ignoreSignMark set, isSignedByMe is forced to false and foreignSignsCount to 0,
        // whatever the source file says.
        val isSignedByMe = if (ignoreSignMark) false else attachFile.isSignedByMe
        val foreignSignsCount = if (ignoreSignMark) 0 else attachFile.foreignSignsCountCrutch
        val isUploading = attachFile.isUploading
        val isMalware = attachFile.isMalware ?: false
        val size = attachFile.size ?: 0L
        val previewUrls = attachFile.sortedPreviewUrls()
        val rights = attachFile.rights
        val isOffice = attachFile.isOffice
        return TasksFileInfo(
            id = id,
            redId = redId,
            attachId = attachId,
            redactionId = redactionId,
            fileName = fileName,
            title = title,
            extension = extension,
            cloudAttachId = cloudAttachId,
            cloudRedactionId = cloudRedactionId,
            version = version,
            docType = docType,
            localUrl = localUrl,
            sbisDiskId = sbisDiskId,
            encryptedStatus = encryptionStatus,
            canRead = canRead,
            isSignedByMe = isSignedByMe,
            foreignSignsCount = foreignSignsCount,
            isUploading = isUploading,
            isMalware = isMalware,
            size = size,
            previewUrls = previewUrls,
            rights = rights,
            isOffice = isOffice
        )
    }
}

/*
 * Derives display facts for an attachment view model from its flags, actions, sign state and
 * paths: the extension, file type, status checks, preview info and legacy identifiers. fileType
 * and previewInfo build on extension and canonicalLocalUri, so a change there spreads to them.
 * Nothing here holds state, and each property recomputes on every read.
 */
package ru.gardetra.sbis.attachments.decl

import ru.gardetra.sbis.attachments.generated.AttachmentActionsFlags
import ru.gardetra.sbis.attachments.generated.AttachmentPropertiesFlags
import ru.gardetra.sbis.attachments.generated.ContentOperationInfo
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.attachments.models.AttachmentPreviewExtendedParams
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentGetPreviewParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentLocalPreviewUri
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.diskmobile.generated.OperationType

/**
 * Расширение файла вложения
 */
fun FileInfoViewModel.extension(): String =
    if (isKnowledge || isFolder) {
        ""
    } else {
        // A missing extension gives an empty string, so callers never get null. Knowledge-base
        // entries and folders also get an empty string, even when fileExtension is set.
        fileExtension ?: ""
    }

/**
 * Тип файла
 */
fun FileInfoViewModel.fileType(): FileUtil.FileType = when {
    // Knowledge is checked before folder, so an item with both flags counts as knowledge. Neither
    // case reaches the extension lookup, which would only get an empty string for them.
    isKnowledge -> FileUtil.FileType.KNOWLEDGE
    isFolder -> FileUtil.FileType.FOLDER
    else -> FileUtil.detectFileTypeByExtension(extension())
}

/**
 * Полное имя файла
 */
val FileInfoViewModel.fullName: String get() = fileExtension?.let { "$title.$it" } ?: title

/**
 * Секретность
 */
val FileInfoViewModel.isAccessDenied: Boolean
    get() = ! actions.contains(AttachmentActionsFlags.READ)

/**
 * Выгрузка вложения
 */
val FileInfoViewModel.isUploading: Boolean
    get() {
        val operationInfo: ContentOperationInfo? = this.contentOperation
        // If contentOperation is null, the left side is null, which never equals the ordinal, so
        // the result is false. The stored type is compared with the enum's position, so reordering
        // OperationType changes the match.
        return operationInfo?.type == OperationType.UPLOAD.ordinal
    }

/**
 * Each of these is a single membership test on the flag set and does not combine flags.
 */
val FileInfoViewModel.isKnowledge: Boolean get() = flags.contains(AttachmentPropertiesFlags.KNOWLEDGEBASE)
val FileInfoViewModel.isFolder: Boolean get() = flags.contains(AttachmentPropertiesFlags.FOLDER)
val FileInfoViewModel.isDeleted: Boolean get() = flags.contains(AttachmentPropertiesFlags.CLOUD_DELETED)
val FileInfoViewModel.isEncrypted: Boolean get() = flags.contains(AttachmentPropertiesFlags.ENCRYPTED)
val FileInfoViewModel.isDummyRequired: Boolean get() = flags.contains(AttachmentPropertiesFlags.DUMMY_REQUIRED)
val FileInfoViewModel.isMalware: Boolean get() = flags.contains(AttachmentPropertiesFlags.MALWARE)
val FileInfoViewModel.isLink: Boolean get() = flags.contains(AttachmentPropertiesFlags.LINK)
val FileInfoViewModel.isORD: Boolean get() = flags.contains(AttachmentPropertiesFlags.ORD)
val FileInfoViewModel.isFed: Boolean get() = flags.contains(AttachmentPropertiesFlags.FED)
val FileInfoViewModel.isAdaptivePrintForm: Boolean get() = flags.contains(AttachmentPropertiesFlags.HAS_ADAPTIVE_FORM)
val FileInfoViewModel.isFormalized: Boolean get() = flags.contains(AttachmentPropertiesFlags.FORMALIZED)
/**
 * BOTH_SIGNS makes isSignedByMe and isSignedByOthers true at the same time.
 */
val FileInfoViewModel.isSignedByMe get() = signState == SignStateEnum.MY_SIGN || signState == SignStateEnum.BOTH_SIGNS
val FileInfoViewModel.isSignedByOthers get() = signState == SignStateEnum.FOREIGN_SIGN || signState == SignStateEnum.BOTH_SIGNS
val FileInfoViewModel.isSignedPreviousRedaction get() = signState == SignStateEnum.PREVIOUS_REDACTION_SIGN

val FileInfoViewModel.canViewWithWaterSign: Boolean
    get() = actions.contains(AttachmentActionsFlags.VIEW_WITH_WATER_MARK)

fun FileInfoViewModel.previewInfo(
    extParams: AttachmentPreviewExtendedParams = AttachmentPreviewExtendedParams()
): AttachmentPreviewInfo? {
    val remoteUri = previewUrl
    val localUri = AttachmentLocalPreviewUri.buildOrNull(fileType(), canonicalLocalUri)
    // Folders never send request parameters, so their preview info depends only on the remote URL
    // and the local URI.
    val params = if (isFolder) null else previewParams
    val previewParamsExtended = params?.let { AttachmentGetPreviewParams(it, extParams) }
    return AttachmentPreviewInfo.buildOrNull(remoteUri, localUri, previewParamsExtended)
}

/**
 * Канонизированный локальный uri вложения
 */
val FileInfoViewModel.canonicalLocalUri: String?
    get() = canonicalUri(localPath)

/**
 * Список идентификаторов для открытия водяного знака.
 */
val FileInfoViewModel.oldAttachmentId: AttachmentId
    get() {
        // The numeric attachId is the local id and the view model's id is the local UUID. The
        // other identifiers are not passed.
        return AttachmentId(
            localId = attachId,
            localRedactionId = redId,
            localUuid = this.id,
            diskId = sbisDiskId,
            catalogId = catalogId
        )
    }

/*
 * Reads optional capabilities of an AttachmentModel by safe-casting it to narrower model
 * interfaces and falls back to a default (false, null or name) when the model does not implement
 * them. Flag checks go through hasFlag on AttachmentFlagsModel. URL helpers chain these lookups:
 * videoViewUrlOrNull builds on convertedVideoUrl and originalUrl, and previewUri builds on
 * previewInfo.
 */
package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.property.AttachmentEncryptionTypeModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentLocalUriModel
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewInfoModel
import ru.gardetra.sbis.attachments.models.property.hasFlag
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil

/**
 * @return Полное имя файла,
 * если реализует [AttachmentFileNameModel] используется [AttachmentFileNameModel.getFileName],
 * иначе [AttachmentModel.name].
 */
fun AttachmentModel.fileName(): String = (this as? AttachmentFileNameModel)?.fileName ?: name

/**
 * Non-null only for models that implement AttachmentEdoVideoModel and have a converted URL.
 */
val AttachmentModel.convertedVideoUrl: String? get() = (this as? AttachmentEdoVideoModel)?.convertedVideoUrl

val AttachmentModel.originalUrl: String? get() = (this as? AttachmentEdoFileModel)?.originalUrl

/**
 * Returns the relative URL of an AttachmentEdoFileModel when it is set. Otherwise it calls
 * onNullNotFileSd, unless blObjectName is exactly "FileSD", and then returns null.
 */
fun AttachmentModel.getRelativeOriginalUrl(blObjectName: String, onNullNotFileSd: () -> Unit): String? =
    (this as? AttachmentEdoFileModel)?.relativeOriginalUrl ?: run {
        // ссылки нет: для объектов, отличных от FileSD, уведомляем вызывающего
        if (blObjectName != "FileSD") {
            onNullNotFileSd()
        }
        // Null is returned whether or not the callback ran, so the callback is the only signal of
        // the non-FileSD case.
        null
    }

/**
 * This property and the other flag properties below are false for models that do not implement
 * AttachmentFlagsModel.
 */
val AttachmentModel.isAccessDenied: Boolean get() = (this as? AttachmentFlagsModel)?.hasFlag(AttachmentFlag.ACCESS_DENIED) ?: false

val AttachmentModel.isConfidential: Boolean get() = (this as? AttachmentFlagsModel)?.hasFlag(AttachmentFlag.CONFIDENTIAL) ?: false

val AttachmentModel.isDeleted: Boolean get() = (this as? AttachmentFlagsModel)?.hasFlag(AttachmentFlag.DELETED) ?: false

/**
 * Either source is enough: the ENCRYPTED flag, or any non-null encryptionType. The == true check
 * makes a model without flags count as not flagged.
 */
val AttachmentModel.isEncrypted: Boolean
    get() = (this as? AttachmentFlagsModel)?.hasFlag(AttachmentFlag.ENCRYPTED) == true
        || (this as? AttachmentEncryptionTypeModel)?.encryptionType != null

val AttachmentModel.isFolder: Boolean
    get() = type == FileUtil.FileType.FOLDER

val AttachmentModel.isMalware: Boolean
    get() = (this as? AttachmentFlagsModel)?.hasFlag(AttachmentFlag.MALWARE) ?: false

/**
 * True only for VIDEO and IMAGE; FOLDER and other types are false.
 */
val AttachmentModel.isMedia: Boolean
    get() = type.let { it == FileUtil.FileType.VIDEO || it == FileUtil.FileType.IMAGE }

val AttachmentModel.isNotEncrypted: Boolean
    get() = !isEncrypted

/**
 * @return Полное имя файла,
 * если реализует [AttachmentFileNameModel] используется [AttachmentFileNameModel.getFileName],
 * имеющее расширение, иначе [AttachmentModel.name].
 */
fun AttachmentModel.nameWithExt(): String =
    when {
        // если у name уже имеет проставлено расширение возвращаем name
        FileUtil.getFileExtension(name).isNotEmpty() -> name
        else -> FileUtil.getFileExtension(fileName()).takeIf { it.isNotEmpty() }?.let { name + it } ?: name
    }

/**
 * Null when the model does not implement AttachmentPreviewInfoModel.
 */
fun AttachmentModel.previewInfo(): AttachmentPreviewInfo? =
    (this as? AttachmentPreviewInfoModel)?.previewInfo

fun AttachmentModel.previewUri(): String? = previewInfo()?.previewUrl

fun AttachmentModel.videoViewUrlOrNull(): String? =
    when (type) {
        // Tries localUri first, then convertedVideoUrl, then originalUrl, and returns null if all
        // three are absent.
        FileUtil.FileType.VIDEO -> (this as? AttachmentLocalUriModel)?.localUri ?: (convertedVideoUrl ?: originalUrl)
        else -> null
    }

/**
 * Passes localUri through unchanged only for IMAGE and VIDEO. Every other type gets null, so only
 * local media files can serve as a preview source.
 */
internal fun FileUtil.FileType.validateLocalUriAsPreviewUri(localUri: String?): String? {
    return when (this) {
        FileUtil.FileType.IMAGE, FileUtil.FileType.VIDEO -> localUri
        else -> null
    }
}

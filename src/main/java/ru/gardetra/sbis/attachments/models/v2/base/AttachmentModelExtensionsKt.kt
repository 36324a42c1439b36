/*
 * Derives the display title, type checks and state flags of an AttachmentModel. Flags kept in
 * AttachmentState.Default read false for any other state. previewInfo withholds the preview of
 * default-state attachments that are unavailable, malware or encrypted. `same` decides whether two
 * models denote one attachment by comparing id fields in a fixed order.
 */
@file:JvmName("AttachmentModelExtensionsKt")

package ru.gardetra.sbis.attachments.models.v2.base

import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Полное название вложения: название с расширением, для папки — только название.
 */
fun AttachmentModel.fullTitle(): String =
    when {
        // For example, title "report" with extension "pdf" gives "report.pdf", while an empty
        // extension gives just "report".
        isFolder -> title
        else -> "$title.$extension".takeIf { extension.isNotEmpty() } ?: title
    }

/**
 * Является ли вложение папкой.
 */
val AttachmentModel.isFolder: Boolean
    get() = type == FileUtil.FileType.FOLDER

/**
 * Является ли вложение папкой (то же, что [isFolder]).
 */
@JvmName("isFolderModel")
fun AttachmentModel.isFolder(): Boolean = isFolder

/**
 * Является ли вложение базой знаний.
 */
val AttachmentModel.isKnowledge: Boolean
    get() = type == FileUtil.FileType.KNOWLEDGE

/**
 * Является ли вложение сущностью базы знаний.
 */
val AttachmentModel.isKnowledgeEntity: Boolean
    get() = (state as? AttachmentState.Default)?.isKnowledgeEntity ?: false

/**
 * Зашифровано ли вложение.
 */
val AttachmentModel.isEncrypted: Boolean
    get() = (state as? AttachmentState.Default)?.isEncrypted ?: false

/**
 * Является ли вложение вредоносным.
 */
val AttachmentModel.isMalware: Boolean
    get() = (state as? AttachmentState.Default)?.isMalware ?: false

/**
 * Недоступно ли вложение.
 */
val AttachmentModel.isUnavailable: Boolean
    get() = (state as? AttachmentState.Default)?.isUnavailable ?: false

/**
 * Загружается ли вложение.
 */
val AttachmentModel.isUploading: Boolean
    get() = state is AttachmentState.Uploading

/**
 * Информация о превью; для недоступных, вредоносных и зашифрованных вложений — null.
 */
fun AttachmentModel.previewInfo(): AttachmentPreviewInfo? =
    when (val state = state) {
        is AttachmentState.Default ->
            state.takeIf {
                // An Uploading state returns its preview info without these checks.
                it.isUnavailable.not() && it.isMalware.not() && it.isEncrypted.not()
            }?.previewInfo
        is AttachmentState.Uploading -> state.previewInfo
    }

/**
 * Null for any state other than Default.
 */
val AttachmentModel.defaultState: AttachmentState.Default?
    get() = state as? AttachmentState.Default

/**
 * True as soon as one rule matches, tried in order: equal non-null diskObjectId, then equal
 * non-null redactionUuid, then equal non-blank cloudDiskId, then equal local uuid.
 */
infix fun AttachmentModel.same(model: AttachmentModel): Boolean {
    // Folders skip the disk object and redaction checks, so two folders can match only by
    // cloudDiskId or local uuid.
    if (this.isFolder.not() && model.isFolder.not()) {
        val thisDiskObjectId = this.id.diskObjectId
        val anotherDiskObjectId = model.id.diskObjectId
        if (thisDiskObjectId != null && anotherDiskObjectId != null && thisDiskObjectId == anotherDiskObjectId) {
            return true
        }

        val thisRedactionUuid = this.id.redactionUuid
        val anotherRedactionUuid = model.id.redactionUuid
        if (thisRedactionUuid != null && anotherRedactionUuid != null && thisRedactionUuid == anotherRedactionUuid) {
            return true
        }
    }

    val thisCloudDiskId = this.id.cloudDiskId
    val anotherCloudDiskId = model.id.cloudDiskId

    if (!thisCloudDiskId.isNullOrBlank() &&
        !anotherCloudDiskId.isNullOrBlank() &&
        thisCloudDiskId == anotherCloudDiskId
    ) return true

    // Final fallback, so identical local uuids match even when every other id differs.
    if (this.id.id == model.id.id) return true

    return false
}

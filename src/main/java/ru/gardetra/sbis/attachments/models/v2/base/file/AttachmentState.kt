/*
 * Models an attachment's UI state as one of two sealed cases: a settled file carrying metadata,
 * signing status and allowed actions, or an upload in progress. Both cases share preview info and
 * a local URI.
 */
package ru.gardetra.sbis.attachments.models.v2.base.file

import android.os.Parcelable

import java.util.Date

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo

/**
 *  Класс, содержащий состояние интерфейса вложения
 */
sealed interface AttachmentState : Parcelable {
    /**
     * Declared on the interface so callers can show a preview without first checking which state
     * they hold.
     */
    val previewInfo: AttachmentPreviewInfo?
    val localUri: String?

    @Parcelize
    class Default(
            override val previewInfo: AttachmentPreviewInfo?,
            override val localUri: String?,
            val size: Long?,
            val modifyDate: Date?,
            val isUnavailable: Boolean,
            val isEncrypted: Boolean,
            val isMalware: Boolean,
            val signingStatus: SigningStatus,
            val allowedActionsTypes: Set<AttachmentActionType>,
            val isLink: Boolean,
            val diskObjectUrl: String? = null,
            val isKnowledgeEntity: Boolean
    ) : AttachmentState

    @Parcelize
    class Uploading(
            override val previewInfo: AttachmentPreviewInfo?,
            override val localUri: String?,
            val uploadState: @WriteWith<UploadStateParcel> MutableStateFlow<UploadState>
    ) : AttachmentState
}

/*
 * Gives a file one of two states: settled, with preview, size, flags, signing status and allowed
 * actions, or uploading, with its progress in a flow.
 */
package ru.gardetra.sbis.attachments.models.v2.base.file

import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.attachments.models.property.UploadState

interface FileState {
    class Default(
        val previewMap: Map<Int, String>?,
        override val localUri: String?,
        val size: Long?,
        val modifyDate: Date?,
        val isUnavailable: Boolean,
        val isEncrypted: Boolean,
        val isMalware: Boolean,
        val signingStatus: SigningStatus,
        val allowedActionsTypes: Set<FileActionType>
    ) : FileState

    class Uploading(
        override val localUri: String?,
        val uploadState: MutableStateFlow<UploadState>
    ) : FileState

    /**
     * Lives on the interface so callers can read it without checking which state they hold.
     */
    val localUri: String?
}

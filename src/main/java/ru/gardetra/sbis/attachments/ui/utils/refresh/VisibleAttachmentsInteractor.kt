/*
 * Feature that is told when an attachment enters or leaves the user's visible area; both calls
 * suspend and may be made from any thread.
 */
package ru.gardetra.sbis.attachments.ui.utils.refresh

import androidx.annotation.AnyThread
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фиче для обнаружения появления/исчезновения вложений в зоне видимости пользователя
 */
interface VisibleAttachmentsInteractor : Feature {

    @AnyThread
    suspend fun onAttachmentAppeared(attachmentId: AttachmentId)

    @AnyThread
    suspend fun onAttachmentDisappeared(attachmentId: AttachmentId)
}

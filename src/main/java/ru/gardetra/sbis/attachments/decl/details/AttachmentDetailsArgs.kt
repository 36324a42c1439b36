package ru.gardetra.sbis.attachments.decl.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedActionsProvider
import ru.gardetra.sbis.attachments.decl.v2.ReadAttachmentModelService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId

/**
 * Аргументы экрана просмотра информации о вложении.
 *
 * @param attachmentId идентификатор вложения.
 * @param blObjectName нормализованное имя бл-объекта
 */
@Parcelize
data class AttachmentDetailsArgs(
        val attachmentId: AttachmentId,
        val blObjectName: String,
        val appliedActionsProvider: AttachmentDetailsAppliedActionsProvider?,
        val moveScreenIntentFactory: AttachmentMoveScreenIntentFactory?,
        val deleteService: AttachmentDeleteService?,
        val readAttachmentModelServiceFactory: ReadAttachmentModelService.Factory
): Parcelable

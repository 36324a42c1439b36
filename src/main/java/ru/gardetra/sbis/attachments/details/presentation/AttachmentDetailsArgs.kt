package ru.gardetra.sbis.attachments.details.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Аргументы для открытия экрана просмотра аттача.
 *
 * @property attachmentId Id аттача.
 * @property blObjectName Имя дз к которому принадлежит аттач.
 * @property allowedActions Разрешённые действия для аттача.
 * @property appliedActions Действия применяемые к аттачу.
 * @property deleteService Сервис удаления аттача.
 * @property moveScreenIntentFactory Фабрика интентов для создания экрана переноса документа.
 */
@Parcelize
class AttachmentDetailsArgs(
    val attachmentId: AttachmentId,
    val blObjectName: String,
    val allowedActions: Set<AttachmentActionType>,
    val appliedActions: List<AttachmentDetailsAppliedAction>,
    val moveScreenIntentFactory: AttachmentMoveScreenIntentFactory?,
    val deleteService: AttachmentDeleteService?
) : Parcelable

package ru.gardetra.sbis.attachments.action

import android.os.Parcelable

import java.io.File

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.base.data.AttachmentPresentationType
import ru.gardetra.sbis.attachments.models.action.AttachmentLocalActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Действие с вложением/вложениями
 *
 * @property attachmentId объект представляющий идентификатор вложения
 * @property blObjectName идентификатор бизнес логики, с которой связан список вложений
 * @property presentationType тип представления вложения
 * @property actionType тип действия
 * @property downloadDestination место куда нужно скачать файл
 */
@Parcelize
data class AttachmentLocalAction(
    val attachmentId: AttachmentId,
    val blObjectName: String,
    val presentationType: AttachmentPresentationType,
    val actionType: AttachmentLocalActionType?,
    val downloadDestination: File? = null
) : AttachmentAction(), Parcelable

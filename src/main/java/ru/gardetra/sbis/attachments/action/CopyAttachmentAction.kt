package ru.gardetra.sbis.attachments.action

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Действие копирования вложения
 *
 * @property id id вложения
 */
@Parcelize
data class CopyAttachmentAction(
    override val id: AttachmentId,
    override val blObjectName: String
) : AloneAttachmentAction(), Parcelable

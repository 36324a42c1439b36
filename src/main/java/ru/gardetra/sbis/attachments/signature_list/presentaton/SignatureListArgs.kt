package ru.gardetra.sbis.attachments.signature_list.presentaton

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана списка подписей вложения.
 *
 * @property attachmentDiskRedactionUuid идентификатор редакции вложения на диске
 * @property blObjectName имя объекта бизнес-логики
 */
@Parcelize
data class SignatureListArgs(
    val attachmentDiskRedactionUuid: UUID,
    val blObjectName: String
) : Parcelable

package ru.gardetra.sbis.attachments.decl.v2.params

import android.os.Parcelable
import java.util.UUID

/**
 * Параметры списка вложений.
 *
 * @property blObjectName Имя бизнес-объекта, к которому относятся вложения.
 * @property entityId Идентификатор сущности (или открытой папки), вложения которой показываются.
 * @property folder Открытая папка, null для корня.
 */
interface AttachmentListParams : Parcelable {
    val blObjectName: String
    val entityId: UUID
    val folder: AttachmentListFolder?
}

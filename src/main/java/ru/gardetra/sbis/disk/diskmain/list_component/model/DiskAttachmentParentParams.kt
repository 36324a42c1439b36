package ru.gardetra.sbis.disk.diskmain.list_component.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры, описывающе элемент коллекции, в котором хранится [DiskAttachmentModel].
 *
 * @property title наименование (отображаемое пользователю).
 * @property rootCloudId идентификатор корневой папки в Disk, в которой находится файл.
 * @property folderId идентификатор папки на Диске, в котором находится файл.
 * @property knowledgeEntityUrl ссылка на запись на "База знаний", к которому "привязан" данный файл.
 */
@Parcelize
data class DiskAttachmentParentParams(
    val title: String,
    val rootCloudId: String,
    val folderId: UUID?,
    val knowledgeEntityUrl: String?
) : Parcelable

package ru.gardetra.sbis.attachments.decl.attachment_list.data

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Параметры папки с вложениями.
 *
 * @property id Идентификатор папки.
 * @property parent Каталог, в котором находится папка.
 */
@Parcelize
data class FolderParams(
    override val blObjectName: String,
    val id: AttachmentId,
    val parent: CatalogParams?,
    override val cloudDataSource: CloudDataSource? = null,
    override val name: String? = null
) : CatalogParams()

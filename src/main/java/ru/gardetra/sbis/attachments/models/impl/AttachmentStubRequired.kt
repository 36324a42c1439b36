package ru.gardetra.sbis.attachments.models.impl

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Модель аттача-заглушки, предназначенного только для отображения.
 *
 * @param id - идентификатор аттача.
 * @param type - тип файла.
 * @param name - имя файла.
 * @param previewInfo - модель для вывода превью.
 * @param canAdd - признак возможности редактирования аттачей подписи в СБИС-Подписи.
 */
@Parcelize
data class AttachmentStubRequired(
    override val id: AttachmentId,
    override val type: FileUtil.FileType,
    override val name: String,
    override val previewInfo: AttachmentPreviewInfo?,
    override val canAdd: Boolean
) : AttachmentStubRequiredModel

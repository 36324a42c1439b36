package ru.gardetra.sbis.attachments.decl.mapper

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Интерфейс маппинга модели вложения из [FileInfoViewModel] во вью-модель вложения [ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel].
 *
 */
interface NewAttachmentModelFromVMMapper {

    /**
     * Отобразить модель вложения [ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel] из [FileInfoViewModel].
     *
     * @param info Модель вложения.
     *
     * @return Модель вложения [ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel].
     */
    fun map(info: FileInfoViewModel): AttachmentModel
}

package ru.gardetra.sbis.attachments.decl.mapper

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.AttachmentModel

/**
 * Фабрика для создания актуального представления [AttachmentModel]
 */
interface AttachmentModelFromVMMapper {

    /**
     * Создать экземпляр [AttachmentModel]
     *
     * @param attachmentInfo возвращаемая вьюмодель
     * @param forList true, если маппинг производится для использования в списках
     */
    fun map(attachmentInfo: FileInfoViewModel, forList: Boolean, previewClipEmpty: Boolean? = null): AttachmentModel
}

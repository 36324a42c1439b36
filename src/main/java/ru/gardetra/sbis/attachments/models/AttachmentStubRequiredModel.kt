package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewInfoModel

/**
 * Интерфейс, описывающий вложение-заглушку.
 *
 * @property canAdd Можно добавить файл?
 */
interface AttachmentStubRequiredModel : AttachmentModel, AttachmentPreviewInfoModel {
    /**
     * Можно добавить файл?
     */
    val canAdd: Boolean
}

package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.property.AttachmentEncryptionTypeModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentForeignSignsCountModel
import ru.gardetra.sbis.attachments.models.property.AttachmentLocalUriModel
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewInfoModel
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel

/**
 * Интерфейс, описывающий вложение в виде фото или файла находящегося в СЭД.
 *
 * @property originalUrl Ссылка на оригинальный файл.
 * @property relativeOriginalUrl Относительная ссылка на оригинальный файл.
 * @property isAdaptivePrintForm Признак того, что оригинал это адаптивная печатная форма.
 * @property viewUri Ссылка на документ для просмотра.
 * @property docType Тип документа.
 * @property docSubType Подтип документа.
 * @property diskSharedUrl Ссылка на скачивание в духе диска.
 * @property formatVersion Версия формата документа.
 * @property formatSubVersion Подверсия формата документа.
 * @property isFed Признак того, что файл является федеральным документом.
 * @property isORD Признак того, что файл является документов из ОРД.
 * @property isFormalized Признак того, что файл находится в формализованном виде.
 */
interface AttachmentEdoFileModel : AttachmentEdoModel,
        AttachmentLocalUriModel,
        AttachmentSizeModel,
        AttachmentPreviewInfoModel,
        AttachmentFileNameModel,
        AttachmentEncryptionTypeModel,
        AttachmentForeignSignsCountModel {
    /**
     * Ссылка на оригинальный файл.
     */
    val originalUrl: String?

    /**
     * Относительная ссылка на оригинальный файл.
     */
    val relativeOriginalUrl: String?

    /**
     * Признак того, что оригинал это адаптивная печатная форма.
     */
    val isAdaptivePrintForm: Boolean

    /**
     * Ссылка на документ для просмотра.
     */
    val viewUri: String?

    /**
     * Тип документа.
     */
    val docType: String?

    /**
     * Подтип документа.
     */
    val docSubType: String?

    /**
     * Ссылка на скачивание.
     */
    val diskSharedUrl: String?

    /**
     * Версия формата документа.
     */
    val formatVersion: String?

    /**
     * Подверсия формата документа.
     */
    val formatSubVersion: String?

    /**
     * Признак того, что файл является федеральным документом.
     */
    val isFed: Boolean

    /**
     * Признак того, что файл является документов из ОРД.
     */
    val isORD: Boolean

    /**
     * Признак того, что файл находится в формализованном виде.
     */
    val isFormalized: Boolean
}

package ru.gardetra.sbis.attachments.models

import java.util.UUID

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика создания ссылок на изображение-превью вложений.
 */
interface AttachmentPreviewUrlFactory : Feature {

    /**
     * Получение ссылки на изображение-превью вложения из [BLObject], имеющего дополнительные параметры.
     *
     * @param params Дополнительные параметры, для reflect вызова bl-объекта.
     * @param extParams Дополнительные параметры, для построения ссылки на изображение-превью.
     * @param width Ширина запрашиваемого изображения.
     * @param height Высота запрашиваемого изображения.
     */
    fun getPreviewUrl(
        params: String,
        extParams: AttachmentPreviewExtendedParams?,
        width: Int,
        height: Int,
    ): String

    /**
     * Получение ссылки на изображение-превью вложения.
     *
     * @param attachId Идентификатор вложения.
     * @param redactionId Идентификатор редакции файла.
     */
    fun getPreviewUrl(attachId: UUID, redactionId: String?): String

}

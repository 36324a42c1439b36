package ru.gardetra.sbis.attachments.models.v2.base

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Данные для получения и отображения превью вложения.
 */
@Parcelize
data class AttachmentPreviewInfo(
        /**
         * Ссылка для получения превью через сеть.
         */
        val previewUrl: String?,

        /**
         * Ссылка на локальный файл превью.
         * @see AttachmentLocalPreviewUri
         */
        val localPreviewUri: AttachmentLocalPreviewUri? = null,

        /**
         * Параметры для получения превью через сеть.
         */
        val getPreviewParams: AttachmentGetPreviewParams? = null,

        /** Признак неизменяемого превью. */
        val isImmutable: Boolean = false
) : Parcelable {

    /**
     * buildOrNull returns null only when both previewUrl and localPreviewUri are null. Preview
     * params or the immutable flag alone do not make an instance, because without a URL or local
     * file there is nothing to load or show.
     */
    companion object {

        /**
         * Построить экземпляр [AttachmentPreviewInfo] с проверкой на наличие данных.
         *
         * @return экземпляр с данными, null если previewUrl и localPreviewUri равны null
         */
        fun buildOrNull(previewUrl: String?,
                        localPreviewUri: AttachmentLocalPreviewUri? = null,
                        getPreviewParams: AttachmentGetPreviewParams? = null,
                        isImmutable: Boolean = false) =
                if (previewUrl == null && localPreviewUri == null) null
                else AttachmentPreviewInfo(previewUrl, localPreviewUri, getPreviewParams, isImmutable)
    }
}

package ru.gardetra.sbis.attachments.ui.preview.preview

import android.graphics.drawable.Drawable

/**
 * Минимальные данные плейсхолдера превью вложения: она представляет из себя [Drawable].
 */
sealed interface AttachmentPreviewPlaceholder {

    /**
     * Уникальный идентификатор плейсхолдера.
     * Внутренние детали реализации: равенство и хеш-код основываются на [id]
     */
    val id: String

    /**
     * Изображение плейсхолдера.
     */
    val drawable: Drawable

    class ByDrawable(override val id: String, override val drawable: Drawable) : AttachmentPreviewPlaceholder {
        /**
         * Equality and hash use only id, so placeholders with the same id but different drawables
         * are equal. Ids must therefore identify the image.
         */
        override fun equals(other: Any?): Boolean =
                id == (other as? ByDrawable)?.id

        override fun hashCode(): Int =
                id.hashCode()
    }

}

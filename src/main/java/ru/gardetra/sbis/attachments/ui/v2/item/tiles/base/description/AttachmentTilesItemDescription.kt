package ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Базовая модель описания плитки
 */
sealed interface AttachmentTilesItemDescription : Parcelable {

    /**
     * Текст для отображения в качестве описания
     */
    @Parcelize
    data class Text(val text: String) : AttachmentTilesItemDescription

    /**
     * Список вложженных вложений
     */
    @Parcelize
    data class NestedAttachments(val attachments: List<AttachmentModel>) : AttachmentTilesItemDescription

    companion object {

        /**
         * Обобщение для текста и списка вложений для получения конкретного варианита AttachmentTilesItemDescription
         */
        fun by(
            text: String?,
            nestedAttachments: List<AttachmentModel>?
        ): AttachmentTilesItemDescription? {
            // Text takes priority: a non-blank text hides any nested attachments. Blank or
            // whitespace-only text and an empty list both count as absent, and null is returned
            // when neither remains.
            return when {
                !text.isNullOrBlank() -> Text(text)
                !nestedAttachments.isNullOrEmpty() -> NestedAttachments(nestedAttachments)
                else -> null
            }
        }
    }
}

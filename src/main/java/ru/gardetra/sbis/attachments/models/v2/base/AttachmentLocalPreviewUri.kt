package ru.gardetra.sbis.attachments.models.v2.base

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.validateLocalUriAsPreviewUri
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Ссылка на локальное превью вложения.
 *
 * @property type тип файла.
 * @property uri локальная ссылка на файл превью.
 */
@Parcelize
data class AttachmentLocalPreviewUri(
        val type: FileUtil.FileType,
        val uri: String
): Parcelable {

    companion object {
        /**
         * Создаёт [AttachmentLocalPreviewUri], если [canonicalLocalUri] прошла проверку
         * и не пуста, иначе возвращает null.
         *
         * @see [validateLocalUriAsPreviewUri]
         */
        fun buildOrNull(fileType: FileUtil.FileType, canonicalLocalUri: String?): AttachmentLocalPreviewUri? {
            // A uri that passes validation but is blank is treated as rejected, so a built
            // instance never holds a blank uri.
            val validatedUri = fileType.validateLocalUriAsPreviewUri(canonicalLocalUri)
                    ?.takeUnless { it.isBlank() }

            // Returns null for a null, rejected or blank uri.
            return validatedUri?.let { AttachmentLocalPreviewUri(fileType, it) }
        }
    }
}

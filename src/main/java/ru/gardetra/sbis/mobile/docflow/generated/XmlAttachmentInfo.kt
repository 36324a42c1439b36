package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Информация о вложении документа
 */
@Keep
data class XmlAttachmentInfo(

        /**
         * Идентификатор вложения.
         */
        var attachId: UUID? = null,

        /**
         * Идентификатор редакции вложения.
         */
        var redactionId: UUID? = null,

        /**
         * URL, ссылающийся на локальный файл вложения
         */
        var localUrl: String? = null
)

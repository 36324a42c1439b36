package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Часть статьи.
 */
@Keep
data class ArticlePartInternal(
        /**
         * Идентификатор файла.
         */
        var fileId: UUID,
        /**
         * Номер фрагмента.
         */
        var partNumber: Short = 0,
        /**
         * Тело.
         */
        var body: String = "",
        /**
         * Сниппет в тексте вне зависимости от формата.
         */
        var snippet: String? = null,
        /**
         * Контрольная сумма тела.
         */
        var articleHash: String = "",
        /**
         * Актуальность данных.
         */
        var articleVersion: ArticleVersion? = null
)

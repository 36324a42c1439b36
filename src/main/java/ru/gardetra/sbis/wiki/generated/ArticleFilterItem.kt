package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Элемент фильтра статей.
 */
@Keep
data class ArticleFilterItem(
        /**
         * Тип фильтра.
         */
        var type: ArticleFilterType = ArticleFilterType.ALL,
        /**
         * Название фильтра.
         */
        var title: String = "",
        /**
         * Состояние фильтра.
         */
        var selected: Boolean = false
)

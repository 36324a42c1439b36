package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Режим отображения списка статей
 */
@Keep
enum class ArticleListDisplayMode {

    /**
     * Плоский список.
     */
    LIST,

    /**
     * Иерархическое дерево.
     */
    HIERARCHY
}

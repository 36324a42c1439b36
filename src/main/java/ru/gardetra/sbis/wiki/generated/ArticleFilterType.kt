package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Тип фильтра.
 */
@Keep
enum class ArticleFilterType {

    /**
     * Все.
     */
    ALL,

    /**
     * Избранные.
     */
    FAVORITED_ONLY,

    /**
     * Подписанные.
     */
    SIGNED,

    /**
     * Ожидают подпись.
     */
    NOT_SIGNED,

    /**
     * Отказ.
     */
    REFUSE
}

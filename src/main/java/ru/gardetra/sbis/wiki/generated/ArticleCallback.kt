package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Интерфейс для взаимодействия с основным экраном.
 */
@Keep
interface ArticleCallback {
    /**
     * Переход по якорю.
     *
     * @param anchor якорь статьи.
     */
    fun scrollTo(anchor: ArticleAnchor)
}

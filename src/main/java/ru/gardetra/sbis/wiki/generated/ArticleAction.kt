package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Действие, выполняемое над статьей.
 */
@Keep
data class ArticleAction(

    /**
     * Тип действия.
     */
    var kind: ArticleActionKind = ArticleActionKind.SET_FAVORITED_ON,

    /**
     * Заголовок пункта действия.
     */
    var title: String = ""
)

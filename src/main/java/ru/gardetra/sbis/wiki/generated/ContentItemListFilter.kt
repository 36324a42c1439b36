package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Фильтр списка контента базы знаний. Описывает параметры выборки данных.
 */
@Keep
data class ContentItemListFilter(
        /**
         * Uuid базы знаний, из которой необходимо получить контент.
         */
        var knowledgeBase: UUID,
        /**
         * Направление выборки.
         */
        var direction: QueryDirection = QueryDirection.TO_NEWER,
        /**
         * Якорь, от которого будет основываться выборка.
         */
        var anchor: ContentItemAnchor? = null,
        /**
         * Идентификатор экрана, к которому будет относиться запрашиваемый контент.
         */
        var screenId: Int = 0,
        /**
         * Количество запрашиваемых записей.
         */
        var count: Int = 0,
        /**
         * Uuid опорной статьи.
         */
        var relevantArticle: UUID? = null,
        /**
         * Идентификатор папки.
         */
        var folderId: UUID? = null)

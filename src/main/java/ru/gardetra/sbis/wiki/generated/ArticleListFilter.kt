package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Фильтр для запроса группы статей.
 */
@Keep
data class ArticleListFilter(
        /**
         * Идентификатор базы знаний.
         */
        var knowledgeBase: UUID? = null,
        /**
         * Направление запроса группы.
         */
        var direction: QueryDirection = QueryDirection.TO_NEWER,
        /**
         * Требуемое количество статей.
         */
        var count: Int = 0,
        /**
         * Отталкиваться от этой точки.
         */
        var anchor: ArticleAnchor? = null,
        /**
         * Фильтр по вхождению строки.
         */
        var searchText: String? = null,
        /**
         * Включать ли опорную точку в выборку.
         */
        var inclusive: Boolean = false,
        /**
         * Идентификатор файла, для которого надо вернуть список статей.
         */
        var fileId: UUID? = null,
        /**
         * Количество недавних статей.
         */
        var recentCount: Int? = null,
        /**
         * Признак выборки только непрочитанных статей.
         */
        var unread: Boolean = false,
        /**
         * Признак запрета удаления.
         */
        var deleteNotAllowed: Boolean? = null,
        /**
         * Идентификатор рубрикатора базы знаний, для которого надо вернуть список статей.
         */
        var themeId: UUID? = null,
        /**
         * Признак работы в режиме "Быстрый доступ"
         */
        var fastAccess: Boolean = false,
        /**
         * Идентификатор папки.
         */
        var folderId: UUID? = null
)

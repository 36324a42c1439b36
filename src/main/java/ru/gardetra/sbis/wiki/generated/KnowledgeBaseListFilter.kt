package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Фильтр для получения групп базы знаний
 */
@Keep
data class KnowledgeBaseListFilter(
        /**
         * Направление извлечения
         */
        var direction: QueryDirection = QueryDirection.TO_NEWER,
        /**
         * Количество извлекаемых записей
         */
        var count: Int = 0,
        /**
         * Точка отсчета при извлечении
         */
        var anchor: KnowledgeBaseAnchor? = null,
        /**
         * Признак того, что нужно ли включать запись, находящаяся в anchor, в выборку
         */
        var inclusive: Boolean = false,
        /**
         * Фильтр по избраным в базе знаний
         */
        var favoritedOnly: Boolean = false,
        /**
         * Строка для полнотекстового поиска
         */
        var searchText: String? = null
)

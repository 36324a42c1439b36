package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * With startFrom = 100, inclusive = true and maxCount = 20, the item keyed 100 may be among the up
 * to 20 returned.
 */
@Keep
data class PagedQuery (
        /**
         * Направление построения страницы.
         */
        var direction: QueryDirection = QueryDirection.TO_NEWER,

        /**
         * ключ для начала запроса страницы.
         */
        var startFrom: Long = 0,

        /**
         * Следует ли включать элемент стартового ключа в возвращаемый набор.
         */
        var inclusive: Boolean = false,

        /**
         * Размер запрашиваемой страницы
         */
        var maxCount: Int = 0)

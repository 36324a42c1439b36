package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep

/**
 * Фильтр поиска городов.
 */
@Keep
data class CitiesSearchFilter(
		/**
		 * Строка для поиска
		 */
		var searchString: String = "",
		/**
		 * Точка начала поиска
		 */
		var anchor: Long? = null,
		/**
		 * Количество записей в ответе.
		 */
		var count: Int = 0,
		/**
		 * Направление поиска от точки начала.
		 */
		var forwardDirection: Boolean = false
)

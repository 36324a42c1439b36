package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Описание фильтра для выборки элементов коллекции сниппетов статей.
 */
@Keep
data class ArticleSnippetListFilter (

		/**
		 * Id базы.
		 */
		var knowledgeBase : UUID,

		/**
		 * Итерируемое направление от id, служит для навигации в списке загруженных элементов.
		 */
		var direction : QueryDirection = QueryDirection.TO_NEWER,

		/**
		 * Количество элементов вокруг id, служит для навигации в списке загруженных элементов.
		 */
		var count : Int = 0,

		/**
		 * Область выборки элементов от якоря.
		 */
		var anchor : ArticleSnippetAnchor? = null,

		/**
		 * Поисковая строка.
		 */
		var searchText : String = "",

		/**
		 * Флаг показывающий, что элемент с якорем нужно быть включен в результирующую выборку.
		 */
		var inclusive : Boolean = false

)

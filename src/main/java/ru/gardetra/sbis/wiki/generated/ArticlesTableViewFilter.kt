package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр для ArticlesTableView.
 */
@Keep
data class ArticlesTableViewFilter (

		/**
		 * Идентификатор БЗ или Набора.
		 */
		var knowledgeBase : UUID,

		/**
		 * uuid родительского элемента.
		 */
		var parent : UUID? = null

)

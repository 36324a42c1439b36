package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Якорь, определяющий выборку элементов в коллекции ArticlesTableView.
 */
@Keep
data class ArticlesTableViewAnchor (

		/**
		 * id элемента, определяющий область выборки.
		 */
		var ordinal : Long = 0L

)

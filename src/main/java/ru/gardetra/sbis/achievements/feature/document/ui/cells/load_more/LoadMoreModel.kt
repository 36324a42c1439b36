/*
 * Data for the load-more cell: the count of remaining entries and whether to show progress.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.load_more

data class LoadMoreModel(
    val moreCount: Int,
    val showLoad: Boolean = false
)

/*
 * Holds the list the screen shows; the empty default is replaced when the view model is
 * constructed.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data

import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections

data class StatisticsSelectionViewData(
    val listData: ListData = Sections(emptyList())
)

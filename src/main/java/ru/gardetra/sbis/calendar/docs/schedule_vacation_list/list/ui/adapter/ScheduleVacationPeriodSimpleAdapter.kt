/*
 * Adapter for simple vacation period rows. It registers a single cell layout for VacIntervalDtoUi,
 * bound through BR.viewModel, and uses a diff checker that treats equal objects as both the same
 * item and the same content. It accepts only DIFF_UTILS mode and throws in the constructor in
 * VIEW_MODEL_MERGE mode.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.adapter

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacIntervalDtoUi

internal class ScheduleVacationPeriodSimpleAdapter : ViewModelAdapter() {
    init {
        // This runs after the base constructor, so mode holds the value ViewModelAdapter set.
        if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {
            throw IllegalStateException("Can't create cell for $mode")
        }
        // Items and their contents are compared by equality
        val checker = object : ItemChecker.ForDiffUtils() {
            override fun areContentsTheSame(left: Any, right: Any): Boolean = left == right

            // Identity is also equality, so an edited interval is diffed as one removed item plus
            // one inserted item, not as a change in place.
            override fun areItemsTheSame(left: Any, right: Any): Boolean = left == right
        }
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS -> {
                cellMap[VacIntervalDtoUi::class.java] = CellInfo(
                    R.layout.schedule_vacation_list_period_simple_item, BR.viewModel, checker
                )
            }
            // Cannot be reached after the check above, but it keeps the when covering every mode.
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE -> throw IllegalStateException("Can't create cell for $mode")
        }
    }
}

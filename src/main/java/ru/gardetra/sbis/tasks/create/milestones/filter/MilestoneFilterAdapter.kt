/*
 * Registers the milestone filter row for a merge-mode view-model adapter. The item view model's
 * companion acts as the item checker. The init block verifies that it suits the adapter mode, then
 * maps the view model class to the row layout and its viewModel binding variable.
 */
package ru.gardetra.sbis.tasks.create.milestones.filter

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.tasks.create.R

/**
 *  Адаптер для дилога с фильтрами по вехам.
 */
internal class MilestoneFilterAdapter : ViewModelAdapter(mode = ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {

    init {
        val checker = MilestoneFilterItemViewModel.Companion
        // Проверка, что checker подходит под режим адаптера
        when (mode) {
            // check throws IllegalStateException naming the mode when the checker lacks the
            // interface that mode needs; the cast to Any lets the is-test compile.
            ViewModelAdapter.Mode.DIFF_UTILS ->
                check((checker as Any) is ItemChecker.ForDiffUtils<*>) { "Can't create cell for $mode" }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                check((checker as Any) is ItemChecker.ForViewModelMerge<*>) { "Can't create cell for $mode" }
            else -> Unit
        }
        @Suppress("UNCHECKED_CAST")
        cellMap[MilestoneFilterItemViewModel::class.java] = CellInfo(
            R.layout.tasks_create_item_milestone_filter,
            BR.viewModel,
            checker as ItemChecker<Any>
        )
    }
}

/*
 * List adapter for the side panel, fixed to VIEW_MODEL_MERGE mode, mapping four item view model
 * classes to their own layouts. Each mapping takes the class's companion as its ItemChecker and
 * verifies that it supports the adapter's mode. It then registers a CellInfo in cellMap holding
 * the layout, the BR.viewModel binding variable and that checker.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.tasks.impl.R

internal class SidePanelAdapter : ViewModelAdapter(ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {

    /**
     * Every block runs the same steps: the check comes before the cast. A companion of the wrong
     * checker kind thus fails with an IllegalStateException naming the mode, instead of slipping
     * through an unchecked cast. Modes other than the two listed skip the check.
     */
    init {
        // Каждая ячейка проверяет, что её checker подходит под режим адаптера.
        val folderChecker: Any = FolderItemViewModel.Companion
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS ->
                check(folderChecker is ItemChecker.ForDiffUtils<*>) { "Can't create cell for $mode" }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                check(folderChecker is ItemChecker.ForViewModelMerge<*>) { "Can't create cell for $mode" }
            else -> Unit
        }
        // The unchecked cast erases the item type so all four checkers fit in one map keyed by
        // view model class.
        @Suppress("UNCHECKED_CAST")
        cellMap[FolderItemViewModel::class.java] = CellInfo(
            R.layout.tasks_impl_side_panel_folder_item,
            BR.viewModel,
            folderChecker as ItemChecker<Any>
        )

        // HeaderFilterItemViewModel.Companion extends ItemChecker.ForViewModelMerge, so this check
        // passes in the adapter's fixed mode.
        val headerChecker: Any = HeaderFilterItemViewModel.Companion
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS ->
                check(headerChecker is ItemChecker.ForDiffUtils<*>) { "Can't create cell for $mode" }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                check(headerChecker is ItemChecker.ForViewModelMerge<*>) { "Can't create cell for $mode" }
            else -> Unit
        }
        @Suppress("UNCHECKED_CAST")
        cellMap[HeaderFilterItemViewModel::class.java] = CellInfo(
            R.layout.tasks_impl_side_panel_header_item,
            BR.viewModel,
            headerChecker as ItemChecker<Any>
        )

        val filterChecker: Any = FilterItemViewModel.Companion
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS ->
                check(filterChecker is ItemChecker.ForDiffUtils<*>) { "Can't create cell for $mode" }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                check(filterChecker is ItemChecker.ForViewModelMerge<*>) { "Can't create cell for $mode" }
            else -> Unit
        }
        @Suppress("UNCHECKED_CAST")
        cellMap[FilterItemViewModel::class.java] = CellInfo(
            R.layout.tasks_impl_side_panel_filter_item,
            BR.viewModel,
            filterChecker as ItemChecker<Any>
        )

        val folderOfTotalChecker: Any = FolderOfTotalViewModel.Companion
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS ->
                check(folderOfTotalChecker is ItemChecker.ForDiffUtils<*>) { "Can't create cell for $mode" }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                check(folderOfTotalChecker is ItemChecker.ForViewModelMerge<*>) { "Can't create cell for $mode" }
            else -> Unit
        }
        @Suppress("UNCHECKED_CAST")
        cellMap[FolderOfTotalViewModel::class.java] = CellInfo(
            R.layout.tasks_impl_side_panel_folder_of_total,
            BR.viewModel,
            folderOfTotalChecker as ItemChecker<Any>
        )
    }

}

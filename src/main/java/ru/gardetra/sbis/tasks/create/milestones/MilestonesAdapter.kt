/*
 * Maps each of the two milestone view-model classes to its layout, with the viewModel binding
 * variable, so the adapter can pick a cell by each item's class. The init block registers both
 * cells at construction, and putCell rejects a checker that does not fit the adapter mode before
 * storing it.
 */
package ru.gardetra.sbis.tasks.create.milestones

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.tasks.create.R

/**
 * Адаптер для работы со списком этапов.
 */
class MilestonesAdapter : ViewModelAdapter(ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {

    init {
        // A class name used as a value is its companion object, which serves as the checker here.
        putCell(
            ItemMilestoneViewModel::class.java,
            R.layout.tasks_create_item_milestone,
            ItemMilestoneViewModel
        )
        putCell(
            FolderMilestoneViewModel::class.java,
            R.layout.tasks_create_item_milestone_folder,
            FolderMilestoneViewModel
        )
    }

    /**
     * Регистрирует ячейку для модели, проверяя, что [checker] подходит под текущий режим адаптера.
     */
    private fun putCell(modelClass: Class<*>, layoutId: Int, checker: Any) {
        // check throws IllegalStateException, so a companion object with the wrong checker
        // interface fails while the adapter is being built, not when items are bound.
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS ->
                check(checker is ItemChecker.ForDiffUtils<*>) { "Can't create cell for $mode" }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                check(checker is ItemChecker.ForViewModelMerge<*>) { "Can't create cell for $mode" }
            else -> Unit
        }
        @Suppress("UNCHECKED_CAST")
        cellMap[modelClass] = CellInfo(layoutId, BR.viewModel, checker as ItemChecker<Any>)
    }
}

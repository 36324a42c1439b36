/*
 * Sets up a merge-mode adapter whose only cell type is `FolderItemViewModel`, bound to its layout
 * through the `viewModel` binding variable. Before registering, it checks that the companion
 * checker fits the adapter mode.
 */
package ru.gardetra.sbis.tasks.impl.folders

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.tasks.impl.R

internal class FoldersAdapter : ViewModelAdapter(ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {

    init {
        val checker: Any = FolderItemViewModel.Companion
        // Проверка соответствия типа проверяльщика режиму адаптера
        when (mode) {
            // A checker of the wrong kind for the mode fails here with `IllegalStateException`.
            ViewModelAdapter.Mode.DIFF_UTILS ->
                check(checker is ItemChecker.ForDiffUtils<*>) { "Can't create cell for $mode" }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                check(checker is ItemChecker.ForViewModelMerge<*>) { "Can't create cell for $mode" }
            else -> {}
        }
        // This unchecked cast relies on the check above for the merge and diff modes.
        @Suppress("UNCHECKED_CAST")
        cellMap[FolderItemViewModel::class.java] =
            CellInfo(R.layout.tasks_impl_folder_item, BR.viewModel, checker as ItemChecker<Any>)
    }
}

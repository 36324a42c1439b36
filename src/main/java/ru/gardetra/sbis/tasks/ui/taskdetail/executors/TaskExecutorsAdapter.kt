/*
 * Registers one cell type for a ViewModelAdapter: TaskExecutorItemViewModel items use the
 * tasks_item_executor_contact layout, the executorViewModel binding variable and an equality-based
 * checker. Construction fails in VIEW_MODEL_MERGE mode.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail.executors

import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.tasks.BR
import ru.gardetra.sbis.tasks.R

internal class TaskExecutorsAdapter : ViewModelAdapter() {
    init {
        if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {
            throw IllegalStateException("Can't create cell for $mode")
        }
        // Items and contents are compared by equality
        val itemChecker = object : ItemChecker.ForDiffUtils() {
            // Both checks use the same equals, so two unequal items are never treated as the same
            // item with changed contents.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
        cellMap.put(
                TaskExecutorItemViewModel::class.java,
                CellInfo(R.layout.tasks_item_executor_contact, BR.executorViewModel, itemChecker))
    }
}

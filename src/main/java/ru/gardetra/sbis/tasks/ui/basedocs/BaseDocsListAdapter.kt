/*
 * Binds TaskListItem view models to the task row layout in a view-model-merge adapter and handles
 * swipe setup and teardown around it. The init block registers a single cell type after checking
 * that the item checker fits the adapter's update mode. reload hands the swipeable items to the
 * shared helper. Recycling disposes each row's status observer and releases its swipe listeners,
 * so a reused view keeps no stale subscriptions.
 */
package ru.gardetra.sbis.tasks.ui.basedocs

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHelper
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder
import ru.gardetra.sbis.task_common.R
import ru.gardetra.sbis.task_common.databinding.TaskCommonItemTasksBinding
import ru.gardetra.sbis.task_common.task_list.TaskListItem

internal class BaseDocsListAdapter(private val swipeableVmHelper: SwipeableVmHelper): ViewModelAdapter(Mode.VIEW_MODEL_MERGE) {

    init {
        val layoutId = R.layout.task_common_item_tasks
        val checker = TaskListItem.Companion
        // The checker must support the adapter's update mode
        when (mode) {
            // The constructor fixes the mode to VIEW_MODEL_MERGE, and a checker that does not fit
            // the mode throws IllegalStateException while the adapter is being built.
            ViewModelAdapter.Mode.DIFF_UTILS ->
                check(checker is ItemChecker.ForDiffUtils<*>) { "Can't create cell for $mode" }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                check(checker is ItemChecker.ForViewModelMerge<*>) { "Can't create cell for $mode" }
            else -> Unit
        }
        @Suppress("USELESS_CAST")
        cellMap[TaskListItem::class.java] = CellInfo(layoutId, BR.viewModel, checker as ItemChecker<Any>)
    }

    override fun reload(list: List<Any>) {
        super.reload(list)
        // Runs after super.reload and filters the items, so only entries implementing
        // SwipeableVmHolder reach the helper.
        swipeableVmHelper.setupSwipeableViewModels(items.filterIsInstance(SwipeableVmHolder::class.java))
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        with(holder.binding as? TaskCommonItemTasksBinding) {
            // The as? cast together with this?. skips holders whose binding is another type.
            this?.run {
                viewModel?.activityStatusObserver?.dispose()
                taskCommonSwipeLayout.releaseListeners()
            }
        }
    }
}

/*
 * Extends the base tasks list adapter with two more cell types, a top folders panel and a stub
 * item, and registers each in cellMap at construction with a checker that must fit the adapter's
 * mode. When a holder for either layout is created, the folders view goes to the attachFolders
 * callback and the stub view goes to the stub mediator, so the content of both comes from outside.
 * onSaveInstanceState saves the folders panel state only when that panel is bound at adapter
 * position 0. onDestroy releases document items before it clears the list.
 */
package ru.gardetra.sbis.tasks.impl.list.approve

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.design.folders.FoldersView
import ru.gardetra.sbis.design.folders.support.utils.stub_integration.StubViewMediator
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemStubBinding
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemTopFoldersApproveBinding
import ru.gardetra.sbis.tasks.impl.list.TasksListStubItem
import ru.gardetra.sbis.tasks.impl.list.base.BaseTasksListAdapter

/**
 * Tasks to approve list adapter.
 */
internal class ToApproveAdapter(
    val stubViewMediator: StubViewMediator,
    private val attachFolders: (FoldersView) -> Unit
) : BaseTasksListAdapter() {

    /**
     * The item class's companion object serves as its checker. check throws IllegalStateException
     * at construction if the companion does not implement the interface the current mode needs,
     * and any other mode skips the check.
     */
    init {
        // register cell for top folders item, checker must fit the adapter mode
        val topFoldersChecker: Any = ToApproveTopFoldersItem.Companion
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS ->
                check(topFoldersChecker is ItemChecker.ForDiffUtils<*>) { "Can't create cell for $mode" }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                check(topFoldersChecker is ItemChecker.ForViewModelMerge<*>) { "Can't create cell for $mode" }
            else -> Unit
        }
        // The cast is unchecked because only the mode-specific interface was verified. Cells are
        // keyed by item class, and onCreateViewHolder compares viewType against these layout ids.
        @Suppress("UNCHECKED_CAST")
        cellMap[ToApproveTopFoldersItem::class.java] = CellInfo(
            R.layout.tasks_impl_list_item_top_folders_approve,
            BR.viewModel,
            topFoldersChecker as ItemChecker<Any>
        )

        // register cell for stub item, checker must fit the adapter mode
        val stubChecker: Any = TasksListStubItem.Companion
        // The stub item gets the same mode check, again with its companion object as the checker.
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS ->
                check(stubChecker is ItemChecker.ForDiffUtils<*>) { "Can't create cell for $mode" }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                check(stubChecker is ItemChecker.ForViewModelMerge<*>) { "Can't create cell for $mode" }
            else -> Unit
        }
        @Suppress("UNCHECKED_CAST")
        cellMap[TasksListStubItem::class.java] = CellInfo(
            R.layout.tasks_impl_list_item_stub,
            BR.viewModel,
            stubChecker as ItemChecker<Any>
        )
    }

    /**
     * Each DocumentListItem is released before the list is cleared, and items of any other type
     * are simply dropped.
     */
    override fun onDestroy() {
        items.forEach {
            if (it is DocumentListItem) {
                it.release()
            }
        }
        items.clear()
    }

    fun onSaveInstanceState(view: RecyclerView, bundle: Bundle) {
        // No state is saved when no holder is laid out at position 0.
        val holder = (view.findViewHolderForAdapterPosition(0) ?: return)
        val binding = (holder as? ViewHolder)?.binding
        // Only the folders panel binding writes to the bundle, so any other cell at position 0
        // leaves it untouched.
        if (binding is TasksImplListItemTopFoldersApproveBinding) {
            binding.tasksImplApproveFolders.onSaveInstanceState(bundle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // These branches run once per new holder, not on each bind, so the callback and the
        // mediator each get every newly created view. Any other view type returns the base holder
        // unchanged.
        when {
            // set content for folders panel
            viewType == R.layout.tasks_impl_list_item_top_folders_approve -> {
                val binding = holder.binding as TasksImplListItemTopFoldersApproveBinding
                attachFolders(binding.tasksImplApproveFolders)
            }
            // set content for stub view
            viewType == R.layout.tasks_impl_list_item_stub -> {
                val binding = holder.binding as TasksImplListItemStubBinding
                stubViewMediator.setStubView(binding.tasksImplListStub)
            }
        }
        return holder
    }
}

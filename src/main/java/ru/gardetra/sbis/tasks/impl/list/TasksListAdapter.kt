/*
 * Extends the base tasks list adapter with two more cell types: a top folders row and a stub row.
 * Each is registered in cellMap under its item class, with a layout, a binding variable and an
 * item checker. When a holder for one of these layouts is created, its inner view is passed out:
 * the folders view goes to the attachFolders callback and the stub view goes to the mediator.
 * Saving state reads only the holder at position 0, and onDestroy releases the items that support
 * it before emptying the list.
 */
package ru.gardetra.sbis.tasks.impl.list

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
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemTopFoldersBinding
import ru.gardetra.sbis.tasks.impl.list.base.BaseTasksListAdapter

class TasksListAdapter(
    val stubViewMediator: StubViewMediator,
    private val attachFolders: (FoldersView) -> Unit,
) : BaseTasksListAdapter() {
    /**
     * Each checker must fit the adapter mode; a failed check throws IllegalStateException, so the
     * adapter cannot be built, and any other mode skips the check.
     */
    init {
        // Регистрация ячеек: checker элемента должен подходить под режим адаптера
        val topFoldersChecker: Any = TasksListTopFoldersItem
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS ->
                check(topFoldersChecker is ItemChecker.ForDiffUtils<*>) { "Can't create cell for $mode" }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                check(topFoldersChecker is ItemChecker.ForViewModelMerge<*>) { "Can't create cell for $mode" }
            else -> Unit
        }
        // The layout id given here is also what onCreateViewHolder receives as viewType, which is
        // how it recognises these two cells.
        cellMap[TasksListTopFoldersItem::class.java] = CellInfo(
            R.layout.tasks_impl_list_item_top_folders,
            BR.viewModel,
            topFoldersChecker as ItemChecker<Any>,
        )
        val stubChecker: Any = TasksListStubItem
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS ->
                check(stubChecker is ItemChecker.ForDiffUtils<*>) { "Can't create cell for $mode" }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                check(stubChecker is ItemChecker.ForViewModelMerge<*>) { "Can't create cell for $mode" }
            else -> Unit
        }
        cellMap[TasksListStubItem::class.java] = CellInfo(
            R.layout.tasks_impl_list_item_stub,
            BR.viewModel,
            stubChecker as ItemChecker<Any>,
        )
    }

    /**
     * Only folders and document items are released; other items are just dropped, and clearing
     * afterwards leaves no released item in the list.
     */
    override fun onDestroy() {
        items.forEach {
            when (it) {
                is TasksListTopFoldersItem -> it.release()
                is DocumentListItem -> it.release()
            }
        }
        items.clear()
    }

    fun onSaveInstanceState(view: RecyclerView, outState: Bundle) {
        // The holder is null when position 0 is not laid out; then, or when its binding is not the
        // folders row, nothing is written to outState.
        val holder = view.findViewHolderForAdapterPosition(0)
        if (holder != null) {
            (holder as? ViewHolder)?.binding?.let { binding ->
                when (binding) {
                    is TasksImplListItemTopFoldersBinding -> {
                        binding.tasksImplFolders.onSaveInstanceState(outState)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The base class inflates and binds the holder first. Each new holder of these layouts
        // triggers the hand-off again, so the callback and mediator may see several views over the
        // list's life.
        return super.onCreateViewHolder(parent, viewType).also { viewHolder ->
            when (viewType) {
                R.layout.tasks_impl_list_item_top_folders -> {
                    attachFolders(
                        (viewHolder.binding as TasksImplListItemTopFoldersBinding).tasksImplFolders
                    )
                }
                R.layout.tasks_impl_list_item_stub -> {
                    stubViewMediator.setStubView(
                        (viewHolder.binding as TasksImplListItemStubBinding).tasksImplListStub
                    )
                }
            }
        }
    }
}

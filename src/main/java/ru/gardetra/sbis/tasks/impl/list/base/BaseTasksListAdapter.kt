package ru.gardetra.sbis.tasks.impl.list.base

import androidx.databinding.ViewDataBinding
import java.util.Date
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.design.list_header.DateTimeAdapter
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.document.list.item.DocumentListItemCheckerForViewModelMerge
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListItemBinding

/**
 * Адаптер для списка задач.
 * Работает в режиме ViewModelAdapter с использованием механизма ViewModelMerge.
 */
internal open class BaseTasksListAdapter :
    ViewModelAdapter(ViewModelAdapter.Mode.VIEW_MODEL_MERGE), DateTimeAdapter {

    /**
     * Cells are registered in init so cellMap is complete before any item is bound.
     */
    init {
        // Регистрирует ячейку списочного элемента задачи
        val documentItemChecker = DocumentListItemCheckerForViewModelMerge
        // The checker must match the adapter mode; a mismatch throws here at construction instead
        // of when an item is bound. Modes other than these two accept any checker.
        when (mode) {
            // The cast to Any lets Kotlin accept an is-check against a type unrelated to the
            // checker's declared type.
            ViewModelAdapter.Mode.DIFF_UTILS -> if ((documentItemChecker as Any) !is ItemChecker.ForDiffUtils<*>) {
                throw IllegalStateException("Can't create cell for $mode")
            }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE -> if (documentItemChecker !is ItemChecker.ForViewModelMerge<*>) {
                throw IllegalStateException("Can't create cell for $mode")
            }
            else -> Unit
        }
        // Items of class DocumentListItem bind to tasks_impl_list_item through the viewModel
        // variable.
        @Suppress("UNCHECKED_CAST")
        cellMap[DocumentListItem::class.java] =
            CellInfo(R.layout.tasks_impl_list_item, BR.viewModel, documentItemChecker as ItemChecker<Any>)

        // Регистрирует ячейку элемента неявной пагинации списка задач
        val paginationChecker = TasksListPaginationProgress.Companion
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS -> if ((paginationChecker as Any) !is ItemChecker.ForDiffUtils<*>) {
                throw IllegalStateException("Can't create cell for $mode")
            }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE -> if (paginationChecker !is ItemChecker.ForViewModelMerge<*>) {
                throw IllegalStateException("Can't create cell for $mode")
            }
            else -> Unit
        }
        @Suppress("UNCHECKED_CAST")
        cellMap[TasksListPaginationProgress::class.java] =
            CellInfo(
                R.layout.tasks_impl_list_item_pagination_progress,
                BR.viewModel,
                paginationChecker as ItemChecker<Any>
            )
    }

    /**
     * Получает источник даты списочной позиции документа, для подсвечивания даты в списке
     * @param adapterPosition позиция
     * @return модель даты, либо null
     */
    final override fun getItemDateTime(adapterPosition: Int): Date? {
        // Останавливает определение модели даты по позиции, если она меньше нуля, т.е. если ее не существует
        if (adapterPosition < 0) return null
        // В противном случае определяет модель списочного элемента документа по указанной позиции в списке
        // и собственно возвращает ее настроенную модель даты
        val item = items[adapterPosition]
        // Only document items carry a date; the pagination item yields null, as does a negative
        // position such as RecyclerView's NO_POSITION (-1).
        return if (item is DocumentListItem) item.receiptDate else null
    }

    /**
     * Очищает разрушаемые данны про удалении списка задач
     */
    open fun onDestroy() {
        // Each document item is released before the list drops its references, since afterwards
        // they can no longer be reached.
        items.onEach { if (it is DocumentListItem) it.release() }
        items.clear()
    }

    /**
     * Подчищает ссылки на анонимные объекты при переиспользовании item-а в RV.
     *
     * @param holder          View holder. Содержит DataBinding, который в свою очередь,
     *                        содержит binding layout из res/layout/tasks_impl_list_item.xml.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        // The base recycling runs first, then listeners bound for the previous item are detached.
        super.onViewRecycled(holder)

        holder.binding.let { binding ->
            if (binding is TasksImplListItemBinding) {
                // A recycled holder is rebound to another item, so listeners left here would keep
                // acting on the old one.
                binding.tasksImplListItemSwipeLayout.releaseListeners()
                binding.tasksImplListItemAttachmentsFrame.run {
                    setActionListener(null)
                    recycle()
                }
                binding.tasksImplListItemPhotoCollageView.run {
                    // Only task item bindings are cleared; other holders, such as pagination
                    // progress, set no listeners here.
                    setOnClickListener(null)
                    setOnLongClickListener(null)
                }
            }
        }
    }
}

/*
 * Registers DocumentExecutorItemViewModel as a cell of a ViewModelAdapter in VIEW_MODEL_MERGE mode
 * and binds it to the executor list item layout through BR.viewModel. The checker matches rows by
 * Face id. On a match it copies the new model's values into the old instance, so the already bound
 * view updates through data binding. Building the adapter in DIFF_UTILS mode fails at
 * construction.
 */
package ru.gardetra.sbis.document.impl.executors

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.document.impl.R

/**
 * Адаптер для списка ответственных в карточке документа
 */
internal class DocumentExecutorsAdapter : ViewModelAdapter(
    ViewModelAdapter.Mode.VIEW_MODEL_MERGE
) {
    init {
        val checker = object : ItemChecker.ForViewModelMerge<DocumentExecutorItemViewModel>() {
            // Identity rests on id alone, so two items whose id is null count as the same item.
            override fun areItemsTheSame(
                left: DocumentExecutorItemViewModel,
                right: DocumentExecutorItemViewModel
            ): Boolean = left.id == right.id

            override fun merge(oldViewModel: DocumentExecutorItemViewModel, newViewModel: DocumentExecutorItemViewModel) {
                // When both arguments are the same instance there is nothing to copy.
                if (oldViewModel !== newViewModel) {
                    with(oldViewModel) {
                        // Each value is copied one by one into the old instance, which keeps its
                        // id; areItemsTheSame has already matched that id to the new model.
                        actionOnExecutorClick.set(newViewModel.actionOnExecutorClick.get())
                        photoData.set(newViewModel.photoData.get())
                        isPhotoVisible.set(newViewModel.isPhotoVisible.get())
                        isFolderVisible.set(newViewModel.isFolderVisible.get())
                        title.set(newViewModel.title.get())
                        subtitle.set(newViewModel.subtitle.get())
                    }
                }
            }
        }
        // Ячейка с объединением моделей доступна только в режиме VIEW_MODEL_MERGE
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS -> throw IllegalStateException("Can't create cell for $mode")
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE -> {
                // The cell is keyed by class, so every DocumentExecutorItemViewModel in the list
                // gets this layout and this checker.
                cellMap.put(
                    DocumentExecutorItemViewModel::class.java,
                    CellInfo(R.layout.document_impl_executors_list_item, BR.viewModel, checker)
                )
            }
        }
    }
}

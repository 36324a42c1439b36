/*
 * Tells the list merger which executor row view models stand for the same executor and copies the
 * displayed state of a new instance into the existing one. Rows match by id, and two null ids also
 * count as a match. Merging copies all six observable fields, so views bound to the existing
 * instance update in place.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Помощник, проверяющий элементы для [DocumentExecutorItemViewModel].
 */
internal class DocumentExecutorItemChecker : ItemChecker.ForViewModelMerge<DocumentExecutorItemViewModel>() {

    override fun areItemsTheSame(
            currentItem: DocumentExecutorItemViewModel,
            nextItem: DocumentExecutorItemViewModel
    ): Boolean =
            currentItem.id == nextItem.id

    override fun merge(currentItem: DocumentExecutorItemViewModel, nextItem: DocumentExecutorItemViewModel) {
        // The same instance has nothing to copy.
        if (currentItem === nextItem) return

        // Действие берётся из следующего элемента
        currentItem.actionOnExecutorClick.set(nextItem.actionOnExecutorClick.get())

        currentItem.photoData.set(nextItem.photoData.get())

        currentItem.isPhotoVisible.set(nextItem.isPhotoVisible.get())
        currentItem.isFolderVisible.set(nextItem.isFolderVisible.get())

        currentItem.title.set(nextItem.title.get())
        currentItem.subtitle.set(nextItem.subtitle.get())
    }
}

/*
 * Finishes a catalog selection session for one filter item. It takes the finished selection, or
 * the selection kept in state when none is given, and offers it to a custom change action; if that
 * action does not take it, the selection is stored through a message. When the executor's parent
 * item uses single selection, it applies the custom executor, publishes the nested value and asks
 * to close the screen. It then always runs the finish-catalog intent, and publishes changed filter
 * values only when there is no parent item.
 */
package ru.gardetra.sbis.design.filter.content.store

import java.io.Serializable

import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemValueModel
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterKeyValue
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem

/**
 * Обрабатывать действие завершения сессии выбора элементов из каталога.
 *
 * @param finishedValue сохраненные в каталоге выбранные элементы.
 * @param getState      функция, возвращающая текущее состояние [FilterContentStore.State].
 * @param executor      исполнитель [FilterContentStoreFactory.FilterContentExecutor].
 * @param item          обрабатываемая позиция в списке параметров фильтрации.
 */
internal suspend fun finishCatalogSelection(
    finishedValue: List<SbisFilterSelectorItem<Serializable>>?,
    getState: () -> FilterContentStore.State,
    executor: FilterContentStoreFactory.FilterContentExecutor,
    item: FilterItemValueModel
) {
    // The selection can still be null here. Messages and labels turn null into an empty list, but
    // the custom action and getChangedItems receive it unchanged.
    val selectedItems: List<SbisFilterSelectorItem<Serializable>>? = finishedValue ?: getState().catalogSelectedItems
    val selectorItem = executor.parentItem
    // With no parent item this is always false, so the apply-and-close branch runs only for nested
    // filters.
    val isSingleSelection = selectorItem != null && selectorItem.isSingleSelection

    // A true result means the custom action took the change, and no UpdatedCatalogValue message is
    // dispatched.
    val isHandled = executor.executeChangeCustomAction(item.internalModel, selectedItems)
    if (!isHandled) {
        executor.dispatch(
            FilterContentStoreFactory.Message.UpdatedCatalogValue(
                itemKey = item.key,
                selectedItems = selectedItems ?: emptyList()
            )
        )
    }

    if (isSingleSelection) {
        executor.dataSource.customExecutor?.applyValue()
        val changedFilterItems = arrayListOf(
            FilterKeyValue(item.key, selectedItems ?: emptyList())
        )
        executor.publish(
            FilterContentStore.Label.ChangeNestedFilterValue(
                key = executor.parentItem?.model?.key ?: "",
                value = selectedItems ?: emptyList(),
                userValue = changedFilterItems
            )
        )
        executor.publish(FilterContentStore.Label.CloseScreen())
    }

    // This runs in every case, after any close label, so the catalog session ends even for single
    // selection.
    executor.executeIntent(FilterContentStore.Intent.FinishCatalogInteraction())

    if (executor.parentItem == null) {
        // The state is read again here, after the dispatch and the intent, so the comparison sees
        // the stored selection.
        val changedFilter = executor.getChangedItems(
            currentItems = getState().items,
            itemKey = item.key,
            selectedItems = selectedItems
        )
        executor.publish(
            FilterContentStore.Label.FilterChanged(
                changedValues = changedFilter
            )
        )
    }
}

/*
 * Handles a menu selection for a selector filter item. Chosen menu ids are mapped to selector
 * items, offered to a custom change action, or else stored through a message. Header buttons are
 * recomputed only when external header actions are not forced and no catalog or selector is open.
 * Finally the filter is either accepted at once or, when there is no parent item, the changed
 * values are published.
 */
package ru.gardetra.sbis.design.filter.content.store

import ru.gardetra.sbis.design.filter.content.getMenuItemId
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModel
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemValueModel

/**
 * Обработка выбора элементов меню параметра фильтрации.
 *
 * @param getState    функция, возвращающая текущее состояние [FilterContentStore.State].
 * @param action      текущее обрабатываемое действие в [FilterContentStoreFactory].
 * @param executor    исполнитель [FilterContentStoreFactory.FilterContentExecutor].
 */
internal suspend fun selectMenuItem(
    getState: () -> FilterContentStore.State,
    action: FilterContentStore.Intent,
    executor: FilterContentStoreFactory.FilterContentExecutor
) {
    // This cast throws for any other intent type, so the caller must route only SelectMenuItem
    // here.
    action as FilterContentStore.Intent.SelectMenuItem
    // The menu position indexes the current state items. A position out of range, or a
    // non-selector item, throws.
    val selectorModel = getState().items[action.menuItemPosition].internalModel as FilterItemModel.FilterItemModelSelector
    val selections = action.items
    // The result keeps the order of the ids, and ids with no match are dropped. For example, ids
    // [a, x] where only a matches give one item. The nested items are flattened again for each id.
    val selectedItems = selections
        .mapNotNull { id -> executor.deepFlatten(selectorModel.items).firstOrNull { id == it.getMenuItemId() } }

    val isHandled = executor.executeChangeCustomAction(
        item = selectorModel, newSelection = selectedItems
    )
    if (!isHandled) {
        executor.dispatch(
            FilterContentStoreFactory.Message.UpdatedSelectedSelectorItems(
                itemKey = selectorModel.key,
                items = selectedItems
            )
        )
    }
    // When a custom action handled the change, the state was not updated. The lambda then builds a
    // view of the items with this selector's value replaced. It is evaluated each time it is
    // invoked, so it reflects the state at that moment.
    val items: () -> List<FilterItemValueModel> = {
        if (isHandled) {
            getState().items.map { item ->
                if (item.key == selectorModel.key) {
                    val value = item.internalModel as FilterItemModel.FilterItemModelSelector
                    item.copy(
                        internalModel = value.copy(value = selectedItems)
                    )
                } else item
            }
        } else getState().items
    }
    if (!getState().isForceUseExternalHeaderActions
        && getState().keyOpenedCatalogItem == null
        && getState().keyOpenedSelectorItem == null
    ) {
        val headerActionsState = executor.getHeaderButtonsVisibleState(items())
        executor.dispatch(FilterContentStoreFactory.Message.UpdatedHeaderActions(headerActionsState))
        // The state is read after the dispatch, so the label carries the header state that was
        // just computed.
        executor.publish(FilterContentStore.Label.ChangeHeaderActions(getState().headerActionsState))
    }
    // acceptFilter receives the provider rather than a list, so it reads the items when it needs
    // them.
    if (action.applyImmediately) {
        executor.acceptFilter(valuesProvider = items)
    } else {
        if (executor.parentItem == null) {
            // This reads the raw state items, not the items() view built above.
            val changedFilter = executor.getChangedItems(getState().items, selectorModel.key, selectedItems)
            executor.publish(
                FilterContentStore.Label.FilterChanged(changedValues = changedFilter)
            )
        }
    }
}

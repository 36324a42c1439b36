/*
 * Applies a new chip selection to a selector item found by its key. The intent holds indexes into
 * the selector's items, which are turned into selector items. Those items are then offered to a
 * custom change action, or else stored through a message. Header buttons are recomputed from the
 * executor's state together with two comparisons. When there is no parent item, the changed values
 * are published.
 */
package ru.gardetra.sbis.design.filter.content.store

import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModel
import ru.gardetra.sbis.design.filter.decl.SbisFilterHeaderActionsState
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import java.io.Serializable

/**
 * Обрабатывать сессию изменения значения выбранных элементов для параметра, отображаемого, как набор чипов.
 *
 * @param getState       функция, возвращающая текущее состояние [FilterContentStore.State].
 * @param action         текущее обрабатываемое действие в [FilterContentStoreFactory].
 * @param executor       исполнитель [FilterContentStoreFactory.FilterContentExecutor].
 */
internal suspend fun updateChipsValue(
    getState: () -> FilterContentStore.State,
    action: FilterContentStore.Intent,
    executor: FilterContentStoreFactory.FilterContentExecutor
) {
    val updateIntent = action as FilterContentStore.Intent.UpdateChipsValue
    val currentItems = getState().items
    // An unknown chips key ends the call with no message or label.
    val selectorModel = currentItems.firstOrNull { it.key == updateIntent.chipsItemKey } ?: return

    // Each value is an index into the selector's items. For example, [0, 2] picks the first and
    // third items. An index out of range throws, and the element cast is unchecked.
    val selectedItems = updateIntent.value.map {
        (selectorModel.internalModel as FilterItemModel.FilterItemModelSelector).items[it] as SbisFilterSelectorItem<Serializable>
    }

    val isHandled = executor.executeChangeCustomAction(
        item = selectorModel.internalModel,
        newSelection = selectedItems
    )

    if (!isHandled) {
        executor.dispatch(
            FilterContentStoreFactory.Message.UpdatedSelectedSelectorItems(
                itemKey = selectorModel.key,
                items = selectedItems
            )
        )
    }

    if (!getState().isForceUseExternalHeaderActions
        && getState().keyOpenedCatalogItem == null
        && getState().keyOpenedSelectorItem == null
    ) {
        // The two parts are taken from the first and second components of the executor's header
        // state.
        val (previewVisible, acceptVisible) = executor.getHeaderButtonsVisibleState(getState().items)

        // Reset is also shown when the selection differs from the preset value. The comparison is
        // list equality, so order matters: [b, a] differs from [a, b].
        val isPreviewVisible = previewVisible ||
                (selectorModel.presetValue != selectedItems)
        // Confirm is also shown when the selection differs from the model's current value, using
        // the same order-sensitive comparison.
        val isAcceptVisible = acceptVisible || !(
                selectorModel.internalModel.model.value == selectedItems)

        executor.dispatch(
            FilterContentStoreFactory.Message.UpdatedHeaderActions(
                SbisFilterHeaderActionsState(
                    hasReset = isPreviewVisible,
                    hasConfirm = isAcceptVisible
                )
            )
        )
        // The state is read after the dispatch, so the label carries the flags computed above.
        executor.publish(FilterContentStore.Label.ChangeHeaderActions(getState().headerActionsState))
    }

    // Nested filters skip this step, so only a top-level filter reports changed values here.
    if (executor.parentItem == null) {
        val changedFilter = executor.getChangedItems(getState().items, selectorModel.key, selectedItems)
        executor.publish(
            FilterContentStore.Label.FilterChanged(
                changedValues = changedFilter
            )
        )
    }
}

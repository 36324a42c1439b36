/*
 * Drives the tag picker list screen's store logic. On Init it watches the list component's data
 * and stub-visibility streams to decide whether the empty stub is shown. Search text goes to the
 * list component, and selection intents become new selection lists. Each selection change reads
 * the current state through getState, builds a new list and dispatches
 * Message.UpdateSelectedItems. Reset, click and unselect act only in multi-selection mode, while
 * the delete menu option works in any mode.
 */
package ru.gardetra.sbis.design.tags.picker.store.executor_delegates

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.data.TagMenuOption
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerListComponentImpl
import ru.gardetra.sbis.design.tags.picker.store.Action
import ru.gardetra.sbis.design.tags.picker.store.Message
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStore

/**
 * [TagsPickerExecutorDelegate] реализующий основную логику работы экрана со списком тегов
 *
 * @property config          - конфигурация
 * @property listComponentImpl - основной компонент экрана
 */
internal class TagsPickerCollectionDelegate (
    private val config: TagsPickerConfig,
    private val listComponentImpl: TagsPickerListComponentImpl
) : TagsPickerExecutorDelegate {

    /** Выполняет переданную функцию только если режим пикера - мультивыбор */
    private inline fun doIfMultiMode(function: () -> Unit) {
        if (config.selectionMode.isMulti) {
            function()
        }
    }

    /** Удаляет тег из списка выбранных */
    private fun unselect(
        item: TagPickerItem,
        state: TagsPickerStore.State,
        dispatch: (Message) -> Unit
    ) {
        val selectedItems = state.selectedItems.toMutableList()
        // Matching is by uuid, so every entry with that uuid is removed; if none matched, no
        // message is dispatched.
        if (selectedItems.removeAll { it.uuid == item.uuid }) {
            dispatch(Message.UpdateSelectedItems(selectedItems.toList()))
        }
    }

    override fun executeAction(
        action: Action,
        scope: CoroutineScope,
        getState: () -> TagsPickerStore.State,
        dispatch: (Message) -> Unit
    ): Unit = when (action) {
        Action.Init -> {
            scope.launch {
                // Emits only after both sources have emitted once. Visible is true only when
                // stubVisibility is true and allItems is empty: true with no items gives true,
                // while null or items present gives false.
                combine(
                    listComponentImpl.dataChangeMapped.asFlow(),
                    listComponentImpl.stubVisibility.asFlow()
                ) { dataChange, visible ->
                    visible == true && dataChange.allItems.isEmpty()
                }.collect { visible ->
                    dispatch(Message.ChangeStubVisibility(visible))
                }
            }
            // The branch must evaluate to Unit, because launch returns a Job.
            Unit
        }
    }

    override fun executeIntent(
        intent: TagsPickerStore.Intent,
        scope: CoroutineScope,
        getState: () -> TagsPickerStore.State,
        dispatch: (Message) -> Unit
    ): Unit = when (intent) {
        is TagsPickerStore.Intent.Header.OnSearchChanged -> {
            // No message is dispatched here; list changes arrive later through the component's
            // streams.
            listComponentImpl.onQueryChanged(intent.query)
        }
        TagsPickerStore.Intent.Header.OnResetButtonClicked -> {
            doIfMultiMode {
                dispatch(Message.UpdateSelectedItems(emptyList()))
            }
        }
        is TagsPickerStore.Intent.Item.OnClicked -> {
            doIfMultiMode {
                // The new selection is the current list with the clicked item appended at the end.
                dispatch(Message.UpdateSelectedItems(getState().selectedItems + intent.item))
            }
        }
        is TagsPickerStore.Intent.Item.OnUnselected -> {
            doIfMultiMode {
                unselect(intent.item, getState(), dispatch)
            }
        }
        is TagsPickerStore.Intent.OnOptionSelected -> {
            // Compared by identity; any other option leaves the selection unchanged.
            if (intent.option === TagMenuOption.DELETE) {
                unselect(intent.item, getState(), dispatch)
            } else Unit
        }
        else -> Unit
    }
}

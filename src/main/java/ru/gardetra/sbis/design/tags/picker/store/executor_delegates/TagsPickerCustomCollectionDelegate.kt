/*
 * Keeps the tag picker's available and selected lists in step, using the config and an optional
 * custom source. Init and search changes reload the available items from the source in a
 * coroutine. Reset, click, unselect and delete intents move items between the two lists, or drop
 * them, and pass the new lists to dispatch. Each handler reads the current state through getState
 * before it builds new lists. Reset, click and unselect take effect only in multi selection mode,
 * while delete works in any mode.
 */
package ru.gardetra.sbis.design.tags.picker.store.executor_delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSource
import ru.gardetra.sbis.design.tags.picker.data.TagMenuOption
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.default_dependency.DefaultPickerTagItem
import ru.gardetra.sbis.design.tags.picker.store.Action
import ru.gardetra.sbis.design.tags.picker.store.Message
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStore
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStore.Intent
import ru.gardetra.sbis.design.tags.picker.utils.TagCreationCollectionHelper
import ru.gardetra.sbis.design.tags.view.data.TagAppearance
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.tags.view.data.TagStyle

/**
 * Согласно [TagsPickerCustomSource] получает коллекцию для отоборажения в вариативной области, согласно постановке запроса.
 *
 * @param config - Конфигурация тегов.
 * @param customSource - Источник вариативной области тегов.
 */
internal class TagsPickerCustomCollectionDelegate(
    val config: TagsPickerConfig,
    private val customSource: TagsPickerCustomSource<TagPickerItem>? = null,
) : TagsPickerExecutorDelegate {

    /**
     * Job of the current source collection, kept so that each new query cancels the previous one
     * and an old query cannot dispatch results after a newer one starts.
     */
    private var itemsJob: Job? = null

    /**
     * Выгружает доступные теги, в соответствии с [query], и отправляет их в [dispatch]
     */
    private fun updateItems(
        query: String,
        coroutineScope: CoroutineScope,
        getState: () -> TagsPickerStore.State,
        dispatch: (Message) -> Unit,
    ) {
        // Cancelling first leaves only the latest query's flow dispatching.
        itemsJob?.cancel()
        itemsJob = coroutineScope.launch {
            // If customSource is null or returns a null flow, the coroutine ends without
            // dispatching, so the available list stays as it was.
            customSource?.getItemsFlow(query)?.collect { itemsList ->
                val selectedUuids = getState().selectedItems.map { it.uuid }
                // Example: the query "abc" returns an empty list and creation is allowed, so the
                // only offered item is a default-style tag with creationItemUuid and text "abc".
                // When creation is off, the empty list is dispatched as is.
                val items = if (itemsList.isEmpty() && config.selectionMode.creationAvailable) {
                    // Ничего не найдено - предлагаем создать тег по строке поиска
                    listOf(
                        DefaultPickerTagItem(
                            TagData(
                                TagCreationCollectionHelper.creationItemUuid,
                                query,
                                TagAppearance(style = TagStyle.DEFAULT),
                            )
                        )
                    )
                } else {
                    // Matching is by uuid, so an item that is already selected is not shown again
                    // as available.
                    itemsList.filter { tag -> tag.uuid !in selectedUuids }
                }
                dispatch(Message.UpdateAvailableItems(items))
            }
        }
    }

    override fun executeAction(
        action: Action,
        coroutineScope: CoroutineScope,
        getState: () -> TagsPickerStore.State,
        dispatch: (Message) -> Unit,
    ) {
        when (action) {
            // An empty query fills the available list before the user types anything.
            Action.Init -> {
                updateItems(
                    query = "",
                    getState = getState,
                    dispatch = dispatch,
                    coroutineScope = coroutineScope,
                )
            }
        }
    }

    override fun executeIntent(
        intent: Intent,
        coroutineScope: CoroutineScope,
        getState: () -> TagsPickerStore.State,
        dispatch: (Message) -> Unit,
    ) {
        when (intent) {

            is Intent.Header.OnSearchChanged -> {
                updateItems(
                    query = intent.query,
                    getState = getState,
                    dispatch = dispatch,
                    coroutineScope = coroutineScope,
                )
            }

            Intent.Header.OnResetButtonClicked -> doIfMultiMode {
                val state = getState()
                val selectedItems = emptyList<TagPickerItem>()
                // Every selected item is appended after the available ones. Example: available [A]
                // and selected [B, C] give available [A, B, C] and an empty selected list.
                val availableItems = state.availableItems + state.selectedItems

                dispatch(
                    Message.UpdateSelectedItems(selectedItems)
                )

                dispatch(
                    Message.UpdateAvailableItems(availableItems)
                )
            }

            is Intent.Item.OnClicked -> doIfMultiMode {
                val state = getState()

                // Убираем из доступных
                val updatedAvailableItems = state.availableItems.toMutableList()
                // Removal uses item equality, and available is dispatched only when the item was
                // present. Selected is updated either way.
                if (updatedAvailableItems.remove(intent.item)) {
                    dispatch(
                        Message.UpdateAvailableItems(updatedAvailableItems)
                    )
                }

                // Добавляем в выбранные
                val updatedSelectedItems = state.selectedItems + intent.item

                dispatch(
                    Message.UpdateSelectedItems(updatedSelectedItems)
                )
            }

            is Intent.Item.OnUnselected -> doIfMultiMode {
                // If the item is not in the selected list, takeIf yields null and the handler
                // returns without dispatching either list.
                val state = getState()

                // Убираем из выбранных
                val updatedSelectedItems = state.selectedItems.toMutableList().let { items ->
                    items.takeIf { items.remove(intent.item) } ?: return@doIfMultiMode
                }

                dispatch(
                    Message.UpdateSelectedItems(updatedSelectedItems)
                )

                // Добавляем в доступные
                val updatedAvailableItems = state.availableItems + intent.item

                dispatch(
                    Message.UpdateAvailableItems(updatedAvailableItems)
                )
            }

            is Intent.OnOptionSelected -> when(intent.option) {
                // Deletion matches by uuid rather than by equality and removes only the first
                // match from each list. Both lists are dispatched even when nothing was removed.
                TagMenuOption.DELETE -> {
                    val state = getState()
                    val updatedAvailableItems = state.availableItems.toMutableList()
                    val updatedSelectedItems = state.selectedItems.toMutableList()
                    updatedAvailableItems.firstOrNull { it.uuid == intent.item.uuid }
                        ?.let { updatedAvailableItems.remove(it) }
                    updatedSelectedItems.firstOrNull { it.uuid == intent.item.uuid }
                        ?.let { updatedSelectedItems.remove(it) }

                    dispatch(Message.UpdateSelectedItems(updatedSelectedItems))
                    dispatch(Message.UpdateAvailableItems(updatedAvailableItems))
                }
                else -> Unit
            }

            else -> Unit
        }
    }

    /**
     * Runs block only when the configured selection mode is multi. In any other mode the intent is
     * ignored.
     */
    private fun doIfMultiMode(block: () -> Unit) {
        if (config.selectionMode.isMulti) {
            block.invoke()
        }
    }

}

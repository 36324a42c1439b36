/*
 * Maps each Message to a copy of the state with one field replaced, with no side effects.
 */
package ru.gardetra.sbis.design.tags.picker.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Обработчик изменения состояний
 */
internal class TagsPickerReducer: Reducer<TagsPickerStore.State, Message> {

    override fun TagsPickerStore.State.reduce(msg: Message): TagsPickerStore.State =
        when (msg) {
            is Message.ChangeSearchQuery -> copy(searchText = msg.query)
            is Message.ChangeStubVisibility -> copy(isStubVisible = msg.isVisible)
            is Message.UpdateAvailableItems -> copy(availableItems = msg.list)
            is Message.UpdateSelectedItems -> copy(selectedItems = msg.list)
            // Only ever sets true, so once content is shown the executor's showContent guard
            // blocks any further ShowContent label.
            Message.UpdateContentShow -> copy(contentShown = true)
        }
}

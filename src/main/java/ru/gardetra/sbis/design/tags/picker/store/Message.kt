/*
 * Messages that the executor dispatches and the reducer turns into a new State, each replacing one
 * state field.
 */
package ru.gardetra.sbis.design.tags.picker.store

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem

/**
 * Изменение состояния
 */
internal sealed interface Message {

    data class UpdateAvailableItems(val list: List<TagPickerItem>) : Message

    data class UpdateSelectedItems(val list: List<TagPickerItem>) : Message

    /**
     * Carries no value because content can only switch to shown.
     */
    data object UpdateContentShow : Message

    data class ChangeStubVisibility(val isVisible: Boolean) : Message

    data class ChangeSearchQuery(val query: String) : Message
}

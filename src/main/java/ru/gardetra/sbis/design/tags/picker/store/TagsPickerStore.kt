/*
 * Defines the MVI store contract for a tag picker. Intents from the header, the tag items and the
 * option menu go into the store, which keeps a parcelable State and emits one-shot Labels that ask
 * the UI to close, show a menu, switch layout, open the rename dialog or return a filter
 * selection. State keeps both the initial and the current selection, so the done button, the reset
 * button and the search-filtered list are computed from stored fields instead of being stored.
 */
package ru.gardetra.sbis.design.tags.picker.store

import android.os.Parcelable
import android.view.View
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.data.TagMenuOption
import ru.gardetra.sbis.design.tags.picker.data.TagsSelectionMode

interface TagsPickerStore :
    Store<TagsPickerStore.Intent, TagsPickerStore.State, TagsPickerStore.Label> {

    sealed interface Label {

        data object Close : Label

        data class ShowMenu(val item: TagPickerItem, val anchor: View) : Label

        data object ShowFullScreen : Label

        data object ShowContent : Label

        data class ShowEditTagNameDialog(val item: TagPickerItem) : Label

        data class FinishFilterSelection(val items: List<TagPickerItem>) : Label

    }

    sealed interface Intent {

        data class TagCreationButtonClicked(val tag: TagPickerItem) : Intent

        data class OnOptionSelected(val item: TagPickerItem, val option: TagMenuOption) : Intent

        data object ShowContent : Intent

        data class EditFinished(val item: TagPickerItem) : Intent

        data object OnBackButtonClicked : Intent

        data object OnMoreButtonClicked : Intent

        sealed interface Header : Intent {

            data class OnSearchChanged(val query: String) : Header

            data object OnResetButtonClicked : Header

            data object OnDoneButtonClicked : Header
        }

        /**
         * Every item intent exposes its item through this shared property, so a handler can read
         * it without matching the concrete subtype.
         */
        sealed interface Item : Intent {
            val item: TagPickerItem

            data class OnClicked(override val item: TagPickerItem) : Item

            data class OnLongClicked(override val item: TagPickerItem, val anchor: View) : Item

            data class OnUnselected(override val item: TagPickerItem) : Item
        }

        data object None : Intent
    }

    /**
     * selectedItems defaults to initialSelectedItems, so a freshly built State counts as unchanged
     * and hides the done button.
     */
    @Parcelize
    data class State(
        val mode: TagsSelectionMode,
        val isCollectionSource: Boolean = false,
        val searchText: String = "",
        val contentShown: Boolean = false,
        val isStubVisible: Boolean = false,
        val initialSelectedItems: List<TagPickerItem> = emptyList(),
        val selectedItems: List<TagPickerItem> = initialSelectedItems,
        val availableItems: List<TagPickerItem> = emptyList()
    ) : Parcelable {

        val doneButtonVisible: Boolean
            get() = mode.isMulti && selectedItemsHasChanges()

        /**
         * The query "red  car" becomes ".*red.*car.*". It matches "Red sports car" but not "car
         * red". A blank query returns the selection unfiltered.
         */
        val querySelectedItems: List<TagPickerItem>
            get() {
                if (searchText.isBlank()) {
                    return selectedItems
                }

                // Words of the query are matched literally, in order, anywhere in the name
                val pattern = searchText.split(" ")
                    .map { it.trim().lowercase() }
                    .filter { it.isNotEmpty() }
                    .map { Regex.escape(it) }
                    .takeIf { it.isNotEmpty() }
                    ?.joinToString(prefix = ".*", separator = ".*", postfix = ".*")
                    ?: return selectedItems

                // matches needs the whole name to fit, which is why the pattern starts and ends
                // with ".*".
                val regex = pattern.toRegex(RegexOption.IGNORE_CASE)
                return selectedItems.filter { item ->
                    regex.matches(item.name)
                }
            }

        val resetButtonVisible: Boolean
            get() = selectedItems.isNotEmpty()

        /**
         * Order is ignored. With an initial selection [A, B], a selection of [B, A] counts as no
         * change, while [A, C] counts as a change.
         */
        private fun selectedItemsHasChanges(): Boolean {
            return initialSelectedItems.size != selectedItems.size || !selectedItems.containsAll(initialSelectedItems)
        }

    }


}

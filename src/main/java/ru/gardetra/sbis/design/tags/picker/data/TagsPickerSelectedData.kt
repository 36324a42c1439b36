/*
 * Holds picker items and selection flags; hasSelectedItems defaults to whether items is non-empty.
 */
package ru.gardetra.sbis.design.tags.picker.data

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem

/** Данные для пикера с уже выбранными элементами */
data class TagsPickerSelectedData<ITEM: TagPickerItem>(
    val items: List<ITEM> = emptyList(),
    val hasSelectedItems: Boolean = items.isNotEmpty(),
    val isMultiSelection: Boolean = false
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var searchText = ""
}

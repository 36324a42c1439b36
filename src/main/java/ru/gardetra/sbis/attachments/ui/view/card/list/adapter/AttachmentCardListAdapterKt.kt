/*
 * Keeps the leading run of viewType 4 items in place and wraps everything from the first other
 * item onward into one AttachmentHorizontalListItems placed after them.
 */
package ru.gardetra.sbis.attachments.ui.view.card.list.adapter

import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentHorizontalListItems
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

fun List<UniversalBindingItem>.prepareAttachmentItemsForComposite(): List<UniversalBindingItem> {
    //разбиение группы вложений на 2 списка
    var adaptivePrintFormItems: List<UniversalBindingItem> = emptyList()
    var mixedItems: MutableList<UniversalBindingItem> = mutableListOf()

    // Начальные элементы с типом 4 (адаптивная печатная форма) остаются как есть,
    // остальные объединяются в горизонтальный список
    for (index in 0 until size) {
        // For types [4,4,1,4] this stops at index 2, giving items 0 and 1 followed by one
        // horizontal list of items 2 and 3.
        if (this[index].viewType != 4) {
            adaptivePrintFormItems = slice(0 until index).toMutableList()
            mixedItems = slice(index until size).toMutableList()
            break
        }
        // Reached only when every item is type 4. Empty input skips the loop and returns an empty
        // list.
        if (index == lastIndex) {
            adaptivePrintFormItems = toMutableList()
        }
    }
    val newItems = mutableListOf<UniversalBindingItem>()
    if (adaptivePrintFormItems.isNotEmpty()) {
        newItems.addAll(adaptivePrintFormItems)
    }
    if (mixedItems.isNotEmpty()) {
        newItems.add(AttachmentHorizontalListItems(mixedItems))
    }
    return newItems
}

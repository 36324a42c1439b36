/*
 * Pairs a ClientCardListItem with its Long offset in a collection.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Элемент коллекции по смещению
 */
@Keep
class ItemWithIndexOfClientCardListItem(
    var item: ClientCardListItem,
    var index: Long
) {
    /**
     * For item X at index 3 this gives ItemWithIndexOfClientCardListItem{item=X,index=3}.
     */
    override fun toString(): String {
        var s = "ItemWithIndexOfClientCardListItem{"
        s += "item=$item"
        s += ",index=$index"
        s += "}"
        return s
    }
}

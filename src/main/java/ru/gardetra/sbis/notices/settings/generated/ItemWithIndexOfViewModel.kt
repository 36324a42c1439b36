/*
 * Pairs a view model with its index in a collection.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

/**
 * Элемент коллекции по смещению
 */
@Keep
class ItemWithIndexOfViewModel(
    var item: ViewModel,
    var index: Long
) {
    /**
     * For index 3 it gives ItemWithIndexOfViewModel{item=<item text>,index=3}.
     */
    override fun toString(): String {
        var s = "ItemWithIndexOfViewModel{"
        s += "item=$item"
        s += ",index=$index"
        s += "}"
        return s
    }
}

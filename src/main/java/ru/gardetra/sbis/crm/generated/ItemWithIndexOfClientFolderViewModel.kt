/*
 * Pairs a ClientFolderViewModel with its Long offset in a collection.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Элемент коллекции по смещению
 */
@Keep
class ItemWithIndexOfClientFolderViewModel(
    var item: ClientFolderViewModel,
    var index: Long
) {
    /**
     * For item X at index 3 this gives ItemWithIndexOfClientFolderViewModel{item=X,index=3}.
     */
    override fun toString(): String {
        var s = "ItemWithIndexOfClientFolderViewModel{"
        s += "item=$item"
        s += ",index=$index"
        s += "}"
        return s
    }
}

/*
 * Pairs an IndividualSuggestModel with its Long offset in a collection.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Элемент коллекции по смещению
 */
@Keep
class ItemWithIndexOfIndividualSuggestModel(
    var item: IndividualSuggestModel,
    var index: Long
) {
    /**
     * For item X at index 3 this gives ItemWithIndexOfIndividualSuggestModel{item=X,index=3}.
     */
    override fun toString(): String {
        var s = "ItemWithIndexOfIndividualSuggestModel{"
        s += "item=$item"
        s += ",index=$index"
        s += "}"
        return s
    }
}

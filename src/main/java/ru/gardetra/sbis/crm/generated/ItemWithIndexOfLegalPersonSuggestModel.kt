/*
 * Pairs a LegalPersonSuggestModel with its Long offset in a collection.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Элемент коллекции по смещению
 */
@Keep
class ItemWithIndexOfLegalPersonSuggestModel(
    var item: LegalPersonSuggestModel,
    var index: Long
) {
    /**
     * For item X at index 3 this gives ItemWithIndexOfLegalPersonSuggestModel{item=X,index=3}.
     */
    override fun toString(): String {
        var s = "ItemWithIndexOfLegalPersonSuggestModel{"
        s += "item=$item"
        s += ",index=$index"
        s += "}"
        return s
    }
}

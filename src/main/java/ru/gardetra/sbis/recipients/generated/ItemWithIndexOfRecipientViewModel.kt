/*
 * Pairs a RecipientViewModel with its Long position. toString prints both values inside
 * ItemWithIndexOfRecipientViewModel{…}.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

/**
 * Элемент коллекции по смещению
 */
@Keep
class ItemWithIndexOfRecipientViewModel(
    var item: RecipientViewModel,
    var index: Long
) {
    override fun toString(): String {
        var s = "ItemWithIndexOfRecipientViewModel{"
        s += "item=$item"
        s += ",index=$index"
        s += "}"
        return s
    }
}

/*
 * Pairs a mutable expense item with its Long index. toString builds
 * ItemWithIndexOfExpenseItemDto{item=…,index=…} by string concatenation.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Элемент коллекции по смещению
 */
@Keep
class ItemWithIndexOfExpenseItemDto(
    var item: ExpenseItemDto,
    var index: Long
) {

    override fun toString(): String {
        var s = "ItemWithIndexOfExpenseItemDto{"
        s += "item=$item"
        s += ",index=$index"
        s += "}"
        return s
    }
}

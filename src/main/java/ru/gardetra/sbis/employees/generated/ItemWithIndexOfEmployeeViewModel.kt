/*
 * Pairs an employee view model with its Long index; toString prints both, for example
 * ItemWithIndexOfEmployeeViewModel{item=…,index=3}.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Элемент коллекции вместе с его индексом.
 */
@Keep
class ItemWithIndexOfEmployeeViewModel(
    var item: EmployeeViewModel,
    var index: Long
) {
    override fun toString(): String {
        var s = "ItemWithIndexOfEmployeeViewModel{"
        s += "item=$item"
        s += ",index=$index"
        s += "}"
        return s
    }
}

/*
 * Represents one name-and-value row of a details card. The item id joins the class name, a caller
 * id and an index; for example, id "abc" at index 2 gives the class name followed by "-abc-2".
 * isTop and isLast are mutable, so they can be set after the item is built.
 */
package ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.ui.problememployee.adapter.ProblemEmployeeAdapter
import ru.gardetra.sbis.notification.view.NameAndValueModel

/**
 * VM для отображения деталей вылета в обращении о вылете.
 *
 * @property isTop Нужно ли скруглять верх карточки?
 * @property isLast Нужно ли скруглять низ карточки?
 */
open class ProblemEmployeeDetailsVM(
    val details: NameAndValueModel,
    id: String,
    index: Int,
    var isTop: Boolean = false,
    var isLast: Boolean = false
) : UniversalBindingItem(id = String.format("%s-%s-%s", ProblemEmployeeDetailsVM::class.java.name, id, index)) {

    override fun createBindingVariables(): SparseArray<Any> {
        val result = SparseArray<Any>(1)
        result.put(BR.ProblemEmployeeDetailsVM, this)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps an instance of an open subclass from equaling a base
        // instance that has the same fields.
        if (javaClass != other?.javaClass) return false

        other as ProblemEmployeeDetailsVM

        if (details != other.details) return false
        if (isTop != other.isTop) return false
        // The flags take part in equality, so two rows that differ only in a flag compare unequal
        // even though their ids match.
        if (isLast != other.isLast) return false

        return true
    }

    override fun hashCode(): Int {
        var result = details.hashCode()
        result = 31 * result + isTop.hashCode()
        result = 31 * result + isLast.hashCode()
        return result
    }

    override fun getViewType(): Int {
        return ProblemEmployeeAdapter.VIEW_TYPE_DETAILS
    }

}

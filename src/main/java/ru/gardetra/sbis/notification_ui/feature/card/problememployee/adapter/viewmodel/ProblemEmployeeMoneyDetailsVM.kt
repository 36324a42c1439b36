/*
 * Describes one money row of a problem-employee card list as a data-binding item. It reports the
 * money-details view type and exposes itself to the layout as its single binding variable.
 * Equality is defined from the displayed content alone.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel

import android.text.Spannable
import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification_ui.BR

/**
 * The key passed to the superclass joins the class name, detailType and position with hyphens, so
 * type "x" at position 2 gives "<class name>-x-2". The equals method ignores both, comparing only
 * name, moneyValue and isLast.
 */
internal class ProblemEmployeeMoneyDetailsVM(

    val name: String,
    val moneyValue: Spannable,
    detailType: String,
    position: Int,
    var isLast: Boolean = false
) : UniversalBindingItem(String.format("%s-%s-%s",
    ProblemEmployeeMoneyDetailsVM::class.java.name, detailType, position)) {

    override fun getViewType(): Int {
        return ProblemEmployeeViewType.EVENT_MONEY_DETAILS_ITEM
    }

    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.ProblemEmployeeMoneyDetailsVM, this)
        return variables
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An exact class match is required, so a subclass instance never equals this one.
        if (other?.javaClass != ProblemEmployeeMoneyDetailsVM::class.java) {
            return false
        }
        val otherVM = other as ProblemEmployeeMoneyDetailsVM
        if (name != otherVM.name) {
            return false
        }
        if (!CommonUtils.equals(this.moneyValue, otherVM.moneyValue)) {
            return false
        }
        return this.isLast == otherVM.isLast
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + moneyValue.hashCode()
        result = 31 * result + isLast.hashCode()
        return result
    }
}

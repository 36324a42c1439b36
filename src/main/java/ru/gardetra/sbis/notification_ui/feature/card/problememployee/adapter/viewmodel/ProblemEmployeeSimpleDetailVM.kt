/*
 * Describes a single text row of a problem-employee card list as a data-binding item. It binds
 * itself under one variable and uses the simple-detail view type, and its equality rests only on
 * the text and the isLast flag.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification_ui.BR

/**
 * The superclass key is the class name plus detailType only, as in "<class name>-x", so two rows
 * with the same detailType get identical keys.
 */
internal class ProblemEmployeeSimpleDetailVM(

    val detail: CharSequence,
    detailType: String,
    var isLast: Boolean = false
) : UniversalBindingItem(String.format("%s-%s",
    ProblemEmployeeSimpleDetailVM::class.java.name, detailType)) {

    override fun getViewType(): Int {
        return ProblemEmployeeViewType.EVENT_SIMPLE_DETAIL_ITEM
    }

    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.ProblemEmployeeSimpleDetailVM, this)
        return variables
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An exact class comparison is used, so subclass instances never compare equal.
        if (other?.javaClass != ProblemEmployeeSimpleDetailVM::class.java) {
            return false
        }
        val otherVM = other as ProblemEmployeeSimpleDetailVM
        return if (!CommonUtils.equals(this.detail, otherVM.detail)) {
            false
        } else this.isLast == otherVM.isLast
    }

    override fun hashCode(): Int {
        var result = detail.hashCode()
        result = 31 * result + isLast.hashCode()
        return result
    }
}

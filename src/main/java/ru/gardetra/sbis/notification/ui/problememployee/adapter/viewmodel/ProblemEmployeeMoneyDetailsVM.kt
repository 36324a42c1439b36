package ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel

import android.text.Spannable
import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR

/**
 * Модель характеристики детали события проблемы сЗП или раздел "Сумма" в деталях проблемы с ЗП.
 *
 * @property name      название характеристики детали события.
 * @property moneyValue значение, дополненное знаком рубля.
 * @property idKey    ключ, для установки в качестве id.
 * @property itemNumber порядковый номер элемента, для установки в качестве id.
 * @property isLast    признак, что этот элемент - последний.
 */
class ProblemEmployeeMoneyDetailsVM(
    val name: String,
    val moneyValue: Spannable,
    idKey: String,
    itemNumber: Int,
    var isLast: Boolean = false
) : UniversalBindingItem(String.format("%s-%s-%s", ProblemEmployeeMoneyDetailsVM::class.java.name, idKey, itemNumber)) {

    /**
     * A single binding variable is exposed, so the capacity is 1. The BR key must match the
     * variable name declared in the item layout.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val bindingVariables = SparseArray<Any>(1)
        bindingVariables.put(BR.ProblemEmployeeMoneyDetailsVM, this)
        return bindingVariables
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance is never equal to this one.
        if (other == null || ProblemEmployeeMoneyDetailsVM::class.java != other.javaClass) return false
        val that = other as ProblemEmployeeMoneyDetailsVM
        if (name != that.name) return false
        // idKey and itemNumber are not compared: two items with different ids but the same name,
        // amount and isLast are equal in content.
        return if (!CommonUtils.equals(moneyValue, that.moneyValue)) false else isLast == that.isLast
    }

    /**
     * Hashes the same three fields that equals compares. isLast is a var, so changing it changes
     * the hash while the item sits in a hashed collection.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + moneyValue.hashCode()
        result = 31 * result + isLast.hashCode()
        return result
    }

    /**
     * Must stay in step with the value the adapter maps to the money layout.
     */
    override fun getViewType(): Int {
        return ProblemEmployeeViewType.EVENT_MONEY_DETAILS_ITEM
    }
}

package ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR

/**
 * Модель простой характеристики детали события события проблемы с ЗП. Больше никаких параметров не имеет,
 * только одно значение характеристики детали.
 *
 * @property detail    текст простой характеристики детали события.
 * @property idKey     ключ, для установки в качестве id.
 * @property isLast    признак, что этот элемент - последний.
 */
class ProblemEmployeeSimpleDetailVM(
    val detail: CharSequence,
    idKey: String,
    var isLast: Boolean = false
) : UniversalBindingItem(String.format("%s-%s", ProblemEmployeeSimpleDetailVM::class.java.name, idKey)) {

    /**
     * A single binding variable, hence capacity 1. The BR key must match the layout variable name.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val bindingVariables = SparseArray<Any>(1)
        bindingVariables.put(BR.ProblemEmployeeSimpleDetailVM, this)
        return bindingVariables
    }

    /**
     * idKey is not compared, so items with equal text and isLast are equal in content even when
     * their ids differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ProblemEmployeeSimpleDetailVM::class.java != other.javaClass) return false
        val that = other as ProblemEmployeeSimpleDetailVM
        return if (!CommonUtils.equals(detail, that.detail)) false else isLast == that.isLast
    }

    /**
     * Hashes detail and isLast, as equals compares. Mutating isLast changes the hash.
     */
    override fun hashCode(): Int {
        var result = detail.hashCode()
        result = 31 * result + isLast.hashCode()
        return result
    }

    override fun getViewType(): Int {
        return ProblemEmployeeViewType.EVENT_SIMPLE_DETAIL_ITEM
    }
}

package ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.view.NameAndValueModel

/**
 * ViewModel для списка с наименованиями и значениями к нему в уведомлении о самом штрафе или списании.
 *
 * @param data Набор данных для отображения строки.
 * @param position Позиция строки в списке.
 *
 */
class TaxesPenaltiesNameValueVM(
    val data: NameAndValueModel?,
    position: Int,
) : UniversalBindingItem(
    String.format("%s-%s", TaxesPenaltiesNameValueVM::class.java.name, position)
) {

    /**
     * Must stay equal to case 2 in TaxesPenaltiesAdapter, which inflates the name/value layout.
     */
    override fun getViewType(): Int = 2

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.TaxesPenaltiesNameValueVM, this@TaxesPenaltiesNameValueVM)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (TaxesPenaltiesNameValueVM::class.java != other?.javaClass) return false

        other as TaxesPenaltiesNameValueVM

        // Only data is compared. position lives only in the id, for example "<class name>-3" for
        // position 3, so rows with equal data at different positions are still equal.
        if (data != other.data) return false

        return true
    }

    /**
     * Null data hashes to 0, which matches equals comparing data alone.
     */
    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }
}

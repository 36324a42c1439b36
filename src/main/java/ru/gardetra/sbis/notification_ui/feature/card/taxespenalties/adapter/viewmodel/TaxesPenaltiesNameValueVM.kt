/*
 * Wraps one name-value pair that is shown as its own row. position only shapes the item id:
 * position 1 gives the class name followed by "-1", so several rows of this class get different
 * ids. equals and hashCode look only at data, so two rows with the same pair at different
 * positions are equal but have different ids.
 */
package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.view.NameAndValueModel

/**
 * Модель данных элемента с наименованием и значением.
 *
 * @param data информация о поле (наименование + значение).
 * @param position позиция в контенте.
 */
class TaxesPenaltiesNameValueVM(
    val data: NameAndValueModel?,
    position: Int
) : UniversalBindingItem(String.format("%s-%s", TaxesPenaltiesNameValueVM::class.java.name, position)) {

    override fun createBindingVariables(): SparseArray<Any?> = SparseArray<Any?>(1).apply {
        put(BR.TaxesPenaltiesNameValueVM, this@TaxesPenaltiesNameValueVM)
    }

    override fun getViewType(): Int = TaxesPenaltiesViewType.EVENT_NAME_VALUE_ITEM

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> with(other as TaxesPenaltiesNameValueVM) {
                this@TaxesPenaltiesNameValueVM.data == data
            }
        }

    /**
     * A null data hashes to 0, which agrees with equals treating two null data values as equal.
     */
    override fun hashCode(): Int = data?.hashCode() ?: 0
}

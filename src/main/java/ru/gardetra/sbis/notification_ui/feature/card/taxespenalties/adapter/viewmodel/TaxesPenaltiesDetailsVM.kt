/*
 * Holds the three optional texts of the details block and exposes itself to the row layout as one
 * data-binding variable. getViewType sends it to the detail layout in the adapter. equals and
 * hashCode use exactly these three texts, so two instances with the same texts are equal and hash
 * alike. The id passed to the superclass is only the class name, so every instance has the same
 * id.
 */
package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.BR

/**
 * Модель данных элемента "Детали" на карточке Уведомления о налогах и штрафах.
 *
 * @param inspection наименование инспекции.
 * @param description описание.
 * @param personName наименование представителя.
 */
class TaxesPenaltiesDetailsVM(
    val inspection: String?,
    val description: String?,
    val personName: String?
) : UniversalBindingItem(TaxesPenaltiesDetailsVM::class.java.name) {

    /**
     * The capacity is 1 because only one variable is bound: the item itself, under its BR key,
     * from which the layout reads the fields.
     */
    override fun createBindingVariables(): SparseArray<Any?> = SparseArray<Any?>(1).apply {
        put(BR.TaxesPenaltiesDetailsVM, this@TaxesPenaltiesDetailsVM)
    }

    override fun getViewType(): Int = TaxesPenaltiesViewType.EVENT_DETAILS_CONTENT_ITEM

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            // Comparing runtime classes instead of using is means an instance of a subclass never
            // equals this one, which keeps equals symmetric.
            javaClass != other?.javaClass -> false
            else -> with(other as TaxesPenaltiesDetailsVM) {
                if (this@TaxesPenaltiesDetailsVM.inspection != inspection) return false
                if (this@TaxesPenaltiesDetailsVM.description != description) return false
                this@TaxesPenaltiesDetailsVM.personName == personName
            }
        }

    override fun hashCode(): Int {
        // A null field adds 0. For example, inspection with hash h and the other two fields null
        // gives 31*(31*h), which is 961*h.
        var result = inspection?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (personName?.hashCode() ?: 0)
        return result
    }
}

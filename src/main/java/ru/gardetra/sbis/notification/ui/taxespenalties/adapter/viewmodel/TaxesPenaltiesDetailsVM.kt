/*
 * Holds the inspection, description and person name shown in the detail row of a penalty
 * notification. It reports view type 1, so TaxesPenaltiesAdapter inflates the detail layout for
 * it, and it exposes itself to that layout as one binding variable. All instances pass the same
 * class-name id to the base item, so only equals and hashCode, which compare the three texts, tell
 * them apart.
 */
package ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification.BR

/**
 * ViewModel для подробностей ущерба в уведомлении о самом штрафе или списании.
 *
 * @param inspection Название проверяющей организации.
 * @param description Описание нарушения.
 * @param personName Имя должностного лица, проводившего проверку.
 *
 */
class TaxesPenaltiesDetailsVM(
    val inspection: String?,
    val description: String?,
    val personName: String?,
) : UniversalBindingItem(TaxesPenaltiesDetailsVM::class.java.name) {

    /**
     * Must stay in step with the case 1 branch of TaxesPenaltiesAdapter.onCreateViewHolder.
     */
    override fun getViewType(): Int = 1

    /**
     * Capacity 1, because only this object is bound, under BR.TaxesPenaltiesDetailsVM.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.TaxesPenaltiesDetailsVM, this@TaxesPenaltiesDetailsVM)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one.
        if (TaxesPenaltiesDetailsVM::class.java != other?.javaClass) return false

        other as TaxesPenaltiesDetailsVM

        if (inspection != other.inspection) return false
        if (description != other.description) return false
        if (personName != other.personName) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and the three values are folded with a multiplier of 31. Two
        // items with equal texts, nulls included, therefore hash the same.
        var result = inspection?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (personName?.hashCode() ?: 0)
        return result
    }
}

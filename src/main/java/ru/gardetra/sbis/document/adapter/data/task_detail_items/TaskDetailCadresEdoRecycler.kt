/*
 * Bundles a CadresEdoAdapter, a CadresEdoEntity and a MarginEndDecorator into one document detail
 * item, and showData forwards new rows to the adapter. Equality and hashing are built from the
 * supertype's result plus the entity.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoAdapter
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoEntity
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.MarginEndDecorator

/**
 * Model detail view
 * */
class TaskDetailCadresEdoRecycler(
    val adapter: CadresEdoAdapter = CadresEdoAdapter(),
    val cadresEdoEntity: CadresEdoEntity = CadresEdoEntity(),
    val marginEndDecorator: MarginEndDecorator
) : BaseDocumentDetails {

    /**
     * The list goes straight to the adapter's reload, and this item keeps no reference to it.
     */
    fun showData(list: List<CadresEdoVM>) {
        adapter.reload(list)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false

        other as TaskDetailCadresEdoRecycler

        // The adapter and decorator are never compared directly, and only the entity is checked
        // after the class and supertype checks.
        return cadresEdoEntity == other.cadresEdoEntity
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Only cadresEdoEntity is mixed into the supertype hash, using the usual multiplier of 31.
        result = 31 * result + cadresEdoEntity.hashCode()
        return result
    }
}

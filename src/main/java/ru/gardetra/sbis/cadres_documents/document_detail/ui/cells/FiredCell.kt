/*
 * A list cell for a dismissal entry that holds date, weekday, prefix, reason and experience texts
 * plus padding. needShowReason defaults to whether the reason has non-blank text. All text fields
 * are compared through toString, so different CharSequence types with the same characters count as
 * equal.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

class FiredCell(
        val fireDate: CharSequence,
        val fireWeekDay: CharSequence,
        val firedPrefix: CharSequence,
        val reason: CharSequence,
        val experience: CharSequence,
        val needShowReason: Boolean = reason.isNotBlank(),
        val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_fired),
        ComparableItem<FiredCell> {
    /**
     * Item identity is decided by the hash alone, so a change to any field, padding included,
     * makes the two cells different items.
     */
    override fun areTheSame(otherItem: FiredCell): Boolean {
        return hashCode() == otherItem.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiredCell) return false
        if (fireDate.toString() != other.fireDate.toString()) return false
        if (fireWeekDay.toString() != other.fireWeekDay.toString()) return false
        if (firedPrefix.toString() != other.firedPrefix.toString()) return false
        if (reason.toString() != other.reason.toString()) return false
        if (experience.toString() != other.experience.toString()) return false
        if (needShowReason != other.needShowReason) return false
        if (padding != other.padding) return false
        return true
    }

    /**
     * Folds every field that equals checks into one hash, using multiplier 31.
     */
    override fun hashCode(): Int {
        var result = fireDate.toString().hashCode()
        result = 31 * result + fireWeekDay.toString().hashCode()
        result = 31 * result + firedPrefix.toString().hashCode()
        result = 31 * result + reason.toString().hashCode()
        result = 31 * result + experience.toString().hashCode()
        result = 31 * result + needShowReason.hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }
}

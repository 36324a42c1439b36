/*
 * Holds the texts of a dismissal record (date, weekday, prefix, reason, experience) for the layout
 * `my_documents_detail_cell_fired`. It also holds a flag for showing the reason and the cell's
 * padding. `equals` and `hashCode` compare the text fields by their `toString()` characters.
 * `areTheSame` is built on `hashCode`, so item identity follows the full content.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/**
 * `needShowReason` defaults to true only when `reason` has a non-whitespace character, so a reason
 * of " " gives false unless the flag is passed explicitly.
 */
class FiredCell(
    val fireDate: CharSequence,
    val fireWeekDay: CharSequence,
    val firedPrefix: CharSequence,
    val reason: CharSequence,
    val experience: CharSequence,
    val needShowReason: Boolean = !reason.isBlank(),
    val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_fired), ComparableItem<FiredCell> {

    override fun areTheSame(cell: FiredCell): Boolean {
        // Identity is the content hash, so a change in any field usually makes the cell a
        // different item; two different cells whose hashes collide would count as the same item.
        return this.hashCode() == cell.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiredCell) return false

        // Comparing through `toString()` drops any styling, so a styled text and a plain String
        // with the same characters are equal.
        if (fireDate.toString() != other.fireDate.toString()) return false
        if (fireWeekDay.toString() != other.fireWeekDay.toString()) return false
        if (firedPrefix.toString() != other.firedPrefix.toString()) return false
        if (reason.toString() != other.reason.toString()) return false
        if (experience.toString() != other.experience.toString()) return false
        if (needShowReason != other.needShowReason) return false
        if (padding != other.padding) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is hashed through the same `toString()` conversion that `equals` uses, so
        // equal cells always get equal hashes.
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

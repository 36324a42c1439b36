/*
 * Shows department text in a list cell that can be expanded. It keeps the visible line limit in an
 * observable int that starts at 2 and changes when the cell is clicked. Equality and hashing
 * compare text by content, the padding and the current line limit.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import androidx.databinding.ObservableInt

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка с информацией о подразделении.
 *
 * @param fullDepartment полное информация о подразделении.
 * @param shortDepartment сокращенное информация о подразделении.
 * @param padding внешние отступы ячейки.
 * @param observeMaxLineCount наблюдаемое поле с максимальным количеством строк.
 */
class DepartmentCell(
    val fullDepartment: CharSequence,
    val shortDepartment: CharSequence,
    val padding: Padding = Padding(),
    val observeMaxLineCount: ObservableInt = ObservableInt(MAX_LINE_FOR_SHORT_TITLE)
) : ExpandableTextCell(shortDepartment, fullDepartment, R.layout.my_documents_detail_cell_department), ComparableItem<DepartmentCell> {

    override fun onClick(isExpanded: Boolean) {
        // When expanded, the limit is Integer.MAX_VALUE, so there is no cap. When collapsed, it
        // returns to 2.
        observeMaxLineCount.set(if (isExpanded) Integer.MAX_VALUE else MAX_LINE_FOR_SHORT_TITLE)
    }

    /**
     * Compares hash codes, so the current line count affects whether two cells are treated as the
     * same item.
     */
    override fun areTheSame(otherItem: DepartmentCell): Boolean = hashCode() == otherItem.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DepartmentCell) return false

        // Checks the base ExpandableTextCell state first.
        if (!super.equals(other)) return false

        if (fullDepartment.toString() != other.fullDepartment.toString()) return false

        if (shortDepartment.toString() != other.shortDepartment.toString()) return false

        if (padding != other.padding) return false

        // Compares the stored value, not the observable object, so two cells with separate
        // ObservableInt instances holding 2 are equal.
        if (observeMaxLineCount.get() != other.observeMaxLineCount.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + fullDepartment.toString().hashCode()
        result = 31 * result + shortDepartment.toString().hashCode()
        result = 31 * result + padding.hashCode()
        // Uses the current value, so the hash changes after onClick changes the limit.
        result = 31 * result + observeMaxLineCount.get().hashCode()
        return result
    }

    companion object {

        private const val MAX_LINE_FOR_SHORT_TITLE = 2
    }
}

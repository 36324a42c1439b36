package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import androidx.databinding.ObservableInt
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка для вывода подразделения
 *
 * [fullDepartment] и [shortDepartment] могут иметь более сложную разметку, включающую в себя
 * иконку в начале или в конце строки, а также кликабельность
 *
 * @param fullDepartment полная строка с подразделением
 * @param shortDepartment сокращённая строка с подразделением
 * @param padding отступы границ ячейки от границ экрана
 * @param observeMaxLineCount максимально доступное для вывода строк текста в списке
 */
class DepartmentCell(
    val fullDepartment: CharSequence,
    val shortDepartment: CharSequence,
    val padding: Padding = Padding(),
    val observeMaxLineCount: ObservableInt = ObservableInt(MAX_LINE_FOR_SHORT_TITLE)
) : ObservableTextCell(
    shortDepartment,
    fullDepartment,
    R.layout.my_documents_detail_cell_department
), ComparableItem<DepartmentCell> {

    /**
     * В зависимости от [expanded] позиции изменяет видимое количество строк для полной ширины
     */
    override fun onClick(expanded: Boolean) {
        // Int.MAX_VALUE removes the line limit while expanded; collapsing restores 2 lines.
        // ObservableInt notifies bound views, so the text is laid out again without building a new
        // cell.
        observeMaxLineCount.set(if (expanded) Int.MAX_VALUE else MAX_LINE_FOR_SHORT_TITLE)
    }

    /**
     * The hash reads the live line count, so expanding or collapsing changes the result of this
     * match.
     */
    override fun areTheSame(cell: DepartmentCell): Boolean {
        return hashCode() == cell.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepartmentCell) return false
        if (!super.equals(other)) return false
        if (fullDepartment.toString() != other.fullDepartment.toString()) return false
        if (shortDepartment.toString() != other.shortDepartment.toString()) return false
        if (padding != other.padding) return false
        // Compares the current value, not the ObservableInt holder, so cells with separate holders
        // are equal at the same line count.
        return observeMaxLineCount.get() == other.observeMaxLineCount.get()
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + fullDepartment.toString().hashCode()
        result = 31 * result + shortDepartment.toString().hashCode()
        result = 31 * result + padding.hashCode()
        // The line count changes on click, so this hash changes whenever the cell expands or
        // collapses.
        result = 31 * result + observeMaxLineCount.get()
        return result
    }

    companion object {
        /**
         * Collapsed limit, also the starting value of the default observeMaxLineCount.
         */
        private const val MAX_LINE_FOR_SHORT_TITLE = 2
    }
}

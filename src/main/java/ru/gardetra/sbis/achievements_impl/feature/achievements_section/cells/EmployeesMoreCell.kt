/*
 * Shows how many more employees there are; equality and hash rest only on the moreCount text.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

/**
 * Ячейка загрузки следующего набора сотрудников.
 */
data class EmployeesMoreCell(
    val moreCount: String
) : BaseCell(EmployeesMoreCell::class.java.simpleName) {

    /**
     * Set after construction and no-op by default; left out of equality, so changing it never
     * makes two cells unequal.
     */
    var expandEmployeesCellCommand: () -> Unit = {}

    override fun getViewType(): Int = CellType.MoreEmployeeCell.viewType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmployeesMoreCell) return false
        if (moreCount != other.moreCount) return false

        return true
    }

    override fun hashCode(): Int {
        return moreCount.hashCode()
    }
}

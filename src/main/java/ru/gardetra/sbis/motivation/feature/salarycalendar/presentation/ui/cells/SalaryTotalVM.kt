/*
 * Holds one salary-total list cell and tells the list comparator when two cells are the same item
 * and when their content matches.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod

data class SalaryTotalVM(
    val period: DatePeriod,
    val sum: String,
    val kpiExists: Boolean,
    var clickAction: ((SalaryTotalVM) -> Unit) = {},
) : ComparableItem<SalaryTotalVM> {
    override fun areTheSame(other: SalaryTotalVM): Boolean =
        period == other.period && sum == other.sum

    // Data-class equality also compares clickAction by reference.
    override fun hasTheSameContent(other: SalaryTotalVM): Boolean = this == other
}

package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges.BadgesLayoutManager
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod

/**
 * ViewModel ячейки зарплаты.
 * @param period Период, за который начислена зарплата.
 * @param month Название месяца, за который начислена зарплата.
 * @param sum Сумма зарплаты.
 * @param manager Менеджер раскладки бейджей.
 * @param kpiExists Признак существования KPI.
 * @param clickAction Действие на нажатие на ячейку.
 */
internal data class SalaryItemVM(
    val period: DatePeriod,
    val month: String,
    val sum: String,
    val manager: BadgesLayoutManager,
    val kpiExists: Boolean,
    var clickAction: (SalaryItemVM) -> Unit = {}
) : ComparableItem<SalaryItemVM> {

    // Cells are matched by period, so each period should appear once.
    override fun areTheSame(vm: SalaryItemVM) = this.period == vm.period

    // Data-class equality includes manager and clickAction. A lambda equals only itself, so a new
    // clickAction instance counts as changed content.
    override fun hasTheSameContent(vm: SalaryItemVM) = this == vm
}

package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * ViewModel для баннера выплат.
 * @param closestPaymentSum Сумма ближайшей выплаты.
 * @param closestPaymentDate Дата ближайшей выплаты.
 * @param closestPaymentState Статус ближайшей выплаты.
 * @param closestPaymentStateVisibility Видимость статуса ближайшей выплаты.
 * @param closestVisibility Видимость ближайшей выплаты.
 * @param closestPaymentClickAction Действие клика на ближайшую выплату.
 * @param prePaymentVM ViewModel для даты и суммы следующей предоплаты.
 * @param prePaymentVisibility Видимость даты и суммы следующей предоплаты.
 */
data class SalaryBannerPaymentVM(
    val closestPaymentSum: String = "",
    val closestPaymentDate: String = "",
    val closestPaymentState: String = "",
    val closestPaymentStateVisibility: Boolean = false,
    val closestVisibility: Boolean = false,
    var closestPaymentClickAction: () -> Unit = {},
    var prePaymentVM: PrePaymentVM? = null,
    var prePaymentVisibility: Boolean = prePaymentVM != null
) : ComparableItem<SalaryBannerPaymentVM> {
    // Item identity rests on the date alone, so banners with the same date but a different sum or
    // state count as the same item. Since prePaymentVisibility is fixed from prePaymentVM at
    // construction, it must be updated by hand if prePaymentVM is reassigned.
    override fun areTheSame(vm: SalaryBannerPaymentVM): Boolean {
        return closestPaymentDate == vm.closestPaymentDate
    }
}

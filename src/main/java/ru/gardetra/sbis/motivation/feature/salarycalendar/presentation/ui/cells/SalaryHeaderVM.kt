package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cells

import androidx.annotation.StyleRes
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.motivation.R

/**
 * ViewModel для заголовка секции.
 * @param year Год.
 * @param average Итоговая (средняя) сумма.
 * @param withDividers Флаг наличия разделителей.
 * @param valueUnitAppearanceStyleRes - стиль контента заголовка
 * @param isMoney Флаг означающий, что значение денежное.
 */
internal data class SalaryHeaderVM(
    val year: String,
    val average: String = "",
    val withDividers: Boolean = false,
    @StyleRes val valueUnitAppearanceStyleRes: Int = R.style.MotivationUnitAppearance_SalaryHeader,
    val isMoney: Boolean = true
) : ComparableItem<SalaryHeaderVM> {

    /**
     * An empty average string means no average.
     */
    val hasAverage: Boolean
        get() = average.isNotEmpty()

    /**
     * Sections are matched by year only, so each year should appear once.
     */
    override fun areTheSame(vm: SalaryHeaderVM): Boolean = year == vm.year

    /**
     * Data-class equality compares every constructor field, style resource included.
     */
    override fun hasTheSameContent(vm: SalaryHeaderVM): Boolean = this == vm
}

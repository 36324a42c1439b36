package ru.gardetra.sbis.cadres.recordbook.presentation.ui.cell

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Информация о компании для отображения в шапке страницы сотрудника.
 * @property companyName Наименование компании.
 * @property workPeriod Период работы.
 * @property workExperience Стаж.
 * @property position Должность сотрудника.
 * @property positionVisibility Флаг отображения информации о должности. */
@ExcludeFromCoverageGenerated
internal data class EmploymentCompanyRecordVM(
    val companyName: String?,
    val workPeriod: String?,
    val workExperience: String?,
    val position: String?,
    val positionVisibility: Boolean = false,
) : ComparableItem<EmploymentCompanyRecordVM> {

    /**
     * Identity is companyName alone. Entries with equal names, or with both names null, count as
     * one item even when period, experience or position differ.
     */
    override fun areTheSame(otherItem: EmploymentCompanyRecordVM): Boolean {
        return this.companyName == otherItem.companyName //Проверяем только наименование
    }

}

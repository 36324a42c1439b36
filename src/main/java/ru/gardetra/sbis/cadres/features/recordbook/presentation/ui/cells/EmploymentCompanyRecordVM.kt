package ru.gardetra.sbis.cadres.features.recordbook.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Вью модель информации о работе сотрудника в организации
 *
 * @property companyName наименование организации
 * @property workPeriod период работы
 * @property workExperience стаж работы
 * @property position позиция сотрудника в организации
 * @property positionVisibility нужно ли отобразить позицию
 */
@Suppress("unused")
data class EmploymentCompanyRecordVM(
    val companyName: String?,
    val workPeriod: String?,
    val workExperience: String?,
    val position: String?,
    val positionVisibility: Boolean = false
) : ComparableItem<EmploymentCompanyRecordVM> {
    /**
     * @see ComparableItem#areTheSame()
     */
    override fun areTheSame(vm: EmploymentCompanyRecordVM): Boolean {
        // Identity rests on the company name alone, so entries with equal names, or both null,
        // count as the same item whatever their period or position.
        return companyName == vm.companyName
    }
}

package ru.gardetra.sbis.employee.employee_register.features.filter.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Выбранные и умолчательные значения фильтра реестра сотрудников.
 */
@Parcelize
data class FilterSettings(
    val selectedEmployeeType: EmployeeType = EmployeeType.FILTER_DEFAULT_TYPE,
    val defaultEmployeeType: EmployeeType = EmployeeType.FILTER_DEFAULT_TYPE,
    val selectedPartner: EmployeePartner = EmployeePartner.UR,
    val defaultPartner: EmployeePartner = EmployeePartner.UR
) : Parcelable {

    /** Идентификатор выбранного партнёра. */
    val selectedPartnerId: Int
        get() = selectedPartner.partnerId

    /** Выбран ли тип сотрудников по умолчанию. */
    val isDefaultEmployeeTypeSelected: Boolean
        get() = selectedEmployeeType == defaultEmployeeType

    /** Выбран ли партнёр по умолчанию. */
    val isDefaultPartnerSelected: Boolean
        get() = selectedPartner.areTheSamePartner(defaultPartner)
}

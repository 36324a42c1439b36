package ru.gardetra.sbis.employee.employee_register.features.content.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.FilterSettings
import ru.gardetra.sbis.employees.generated.ConstraintsArea
import ru.gardetra.sbis.employees.generated.HEmployeeFilter

/**
 * Фильтр для запроса списка сотрудников.
 * */
@ExcludeFromCoverageGenerated
@Parcelize
internal class EmployeesFilter(
    private val settings: FilterSettings,
    private val searchString: String
) : Parcelable {
    /**
     * Преобразовать фильтр в модель для метода запроса списка сотрудников.
     * */
    fun toControllerFilter(): HEmployeeFilter = HEmployeeFilter(
        settings.selectedPartnerId.toLong(),
        searchString.ifEmpty { null },
        settings.selectedEmployeeType.mapEmployeeTypeToControllerModel(),
        ConstraintsArea.EMPLOYEES,
        null,
        null,
        null,
        null,
        null,
        EnumFlags(0L),
        ArrayList(),
        null
    )
}

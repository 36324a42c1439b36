/*
 * Employee type filter options, each tied to its display string resource, with WORKING as the
 * default. Each option maps to the generated controller enum constant of the same name.
 */
package ru.gardetra.sbis.employee.employee_register.features.filter.domain

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.employee.employee_register.R
import ru.gardetra.sbis.employees.generated.EmployeeType as CmEmployeeType

enum class EmployeeType(@StringRes val itemStringRes: Int) {
    WORKING(R.string.employees_registry_item_sort_by_working),
    ALL(R.string.employees_registry_item_sort_by_all);

    fun getTypeName(context: Context): String = context.getString(itemStringRes)

    companion object {
        val FILTER_DEFAULT_TYPE = WORKING
    }

    /**
     * The when is exhaustive, so adding a constant fails compilation until a mapping is added
     * here.
     */
    fun mapEmployeeTypeToControllerModel(): CmEmployeeType = when(this) {
        ALL -> CmEmployeeType.ALL
        WORKING -> CmEmployeeType.WORKING
    }
}

/*
 * Holder for company rows in the filter list; neither bind overload writes any data to its views.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.filters

import android.view.View

import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeCompanyModel
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterListAdapter.EmployeeFilterClickListener

/**
 * Вью холдер для отображения блока-разделителя по компоненту сотрудников
 *
 * @see EmployeeFilterBaseViewHolder
 */
internal class EmployeeFilterCompanyViewHolder(
    view: View,
    listener: EmployeeFilterClickListener?
) : EmployeeFilterBaseViewHolder<EmployeeCompanyModel>(view) {

    /**
     * This overload never returns: it throws UnsupportedOperationException, and the Nothing return
     * type lets the compiler treat any code after a call to it as unreachable.
     */
    override fun bindHolder(
        employeeFilter: EmployeeCompanyModel,
        itemSubType: Int,
        selectedEmployeeType: Int?,
        selectedPartner: EmployeePartner?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun bindHolder(employeeFilter: EmployeeCompanyModel, itemSubType: Int) {
        // пока не актуально
    }
}

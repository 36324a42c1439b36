/*
 * Row holder for an employee type filter. The two-argument bindHolder stores the type and shows
 * its string resource. The four-argument one sets the check mark and then the separator. A click
 * passes the stored type to the listener.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.filters

import android.view.View

import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeType
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterListAdapter.EmployeeFilterClickListener

/**
 * Вью холдер для отображения фильтра-разделителя по компоненту сотрудников
 *
 * @see EmployeeFilterBaseViewHolder
 */
internal class EmployeeFilterTypeViewHolder(
    view: View,
    listener: EmployeeFilterClickListener?
) : EmployeeFilterBaseViewHolder<EmployeeType>(view) {

    private var employeeType: EmployeeType? = null

    init {
        view.setOnClickListener {
            // The !! needs the two-argument bindHolder to have run first, since that is the only
            // place employeeType is set.
            listener?.onEmployeeTypeClicked(employeeType!!)
        }
    }

    override fun bindHolder(employeeFilter: EmployeeType, itemSubType: Int) {
        employeeType = employeeFilter
        title.text = itemView.context.getString(employeeFilter.itemStringRes)
    }

    override fun bindHolder(
        employeeFilter: EmployeeType,
        itemSubType: Int,
        selectedEmployeeType: Int?,
        selectedPartner: EmployeePartner?,
    ) {
        check.visibility =
            if (selectedEmployeeType != null && employeeFilter.ordinal == selectedEmployeeType) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        super.bindHolder(
            employeeFilter,
            itemSubType,
            selectedEmployeeType,
            selectedPartner
        )
    }
}

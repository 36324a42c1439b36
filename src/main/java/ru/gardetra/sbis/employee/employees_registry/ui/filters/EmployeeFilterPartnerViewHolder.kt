/*
 * Row holder for a partner filter. The two-argument bindHolder stores the partner and shows its
 * name. The four-argument one shows the check mark for the selected partner and then styles the
 * separator. A click reports the stored partner to the listener.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.filters

import android.view.View

import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterListAdapter.EmployeeFilterClickListener

/**
 * Вью холдер для отображения варианта фильтра "По компонентам в работе"
 *
 * @see EmployeeFilterBaseViewHolder
 */
internal class EmployeeFilterPartnerViewHolder(
    view: View,
    listener: EmployeeFilterClickListener?
) : EmployeeFilterBaseViewHolder<EmployeePartner>(view) {

    private var employeePartner: EmployeePartner? = null

    init {
        view.setOnClickListener {
            listener?.run {
                // The !! relies on the two-argument bindHolder having stored a partner before the
                // row can be clicked.
                onEmployeePartnerClicked(employeePartner!!)
            }
        }
    }

    override fun bindHolder(employeeFilter: EmployeePartner, itemSubType: Int) {
        employeePartner = employeeFilter
        title.text = employeeFilter.getPartnerName(itemView.context)
    }

    override fun bindHolder(
        employeeFilter: EmployeePartner,
        itemSubType: Int,
        selectedEmployeeType: Int?,
        selectedPartner: EmployeePartner?
    ) {
        check.visibility =
            if (selectedPartner != null && employeeFilter.partnerId == selectedPartner.partnerId) {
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

/*
 * Shared base for the filter popup rows. It looks up the title text, the check mark and the
 * separator views from the row layout once. Its four-argument bindHolder styles only the
 * separator. The type and partner holders set their check mark first and then call this method, so
 * separator styling comes after their own binding.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.filters

import android.view.View
import android.widget.TextView

import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.employee.employees_registry.R
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner

/**
 * Базовый класс для отображения фильтра сотрудников
 *
 * @see AbstractBaseItemViewHolder
 */
abstract class EmployeeFilterBaseViewHolder<DM : Any>(view: View) :
    AbstractBaseItemViewHolder<DM>(view) {

    var title: TextView = view.findViewById(R.id.employees_registry_popup_menu_item_title)
    var check: View = view.findViewById(R.id.employees_registry_popup_menu_item_check)
    private var separator: View = view.findViewById(R.id.employees_registry_popup_menu_item_separator)

    open fun bindHolder(
        employeeFilter: DM,
        itemSubType: Int,
        selectedEmployeeType: Int?,
        selectedPartner: EmployeePartner?
    ) {
        with(separator) {
            val lp = layoutParams
            // A row whose subType is last_item_view gets the thicker M separator, and any other
            // row gets the thinner S one. Both use the default separator color, and the changed
            // layoutParams are assigned back so the view requests a new layout.
            if (itemSubType == ru.gardetra.sbis.common.R.id.last_item_view) {
                setBackgroundColor(SeparatorColor.DEFAULT.getValue(context))
                lp.height = BorderThickness.M.getDimenPx(context)
            } else {
                setBackgroundColor(SeparatorColor.DEFAULT.getValue(context))
                lp.height = BorderThickness.S.getDimenPx(context)
            }
            layoutParams = lp
        }
    }
}

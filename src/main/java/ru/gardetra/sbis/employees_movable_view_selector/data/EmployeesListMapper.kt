/*
 * Turns each employee view model into a selectable list row bound to the
 * employees_movable_view_selector_item layout. The model's status picks a status icon and a color
 * theme attribute. Name, position, photo URL and initials stub are copied into an
 * EmployeesListView.EmployeeModelUI, and missing text becomes an empty string. Section mapping is
 * left to the interface default.
 */
package ru.gardetra.sbis.employees_movable_view_selector.data

import androidx.annotation.WorkerThread
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListView
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeStatus
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeViewModel

internal class EmployeesListMapper:
    ItemInSectionMapper<HrDocEmployeeViewModel, Item<*, RecyclerView.ViewHolder>> {

    @WorkerThread
    override fun mapSection(model: HrDocEmployeeViewModel): SectionOptions {
        return super.mapSection(model)
    }

    @Suppress("UNCHECKED_CAST")
    override fun map(
        item: HrDocEmployeeViewModel,
        defaultClickAction: (model: HrDocEmployeeViewModel) -> Unit
    ): Item<*, RecyclerView.ViewHolder> {

        // STATUS_FAIL and STATUS_ERROR share the failure icon. For example, a model with
        // STATUS_ERROR gets SabyIcon.Icon.unsuccess with dangerIconColor, while any status not
        // listed gets no icon but still the readonly color.
        val (icon, colorAttr) = when (item.status) {
            HrDocEmployeeStatus.STATUS_SUCCESS -> SabyIcon.Icon.successful to R.attr.successIconColor
            HrDocEmployeeStatus.STATUS_FAIL, HrDocEmployeeStatus.STATUS_ERROR -> SabyIcon.Icon.unsuccess to R.attr.dangerIconColor
            HrDocEmployeeStatus.STATUS_ACTIVE -> SabyIcon.Icon.refresh to R.attr.readonlyIconColor
            else -> null to R.attr.readonlyIconColor
        }

        val data = EmployeesListView.EmployeeModelUI(
            uuid = item.id,
            photo = PersonData(
                item.id,
                item.photoUrl,
                item.personDecoration?.let { InitialsStubData(it.initials, it.backgroundColorHex) }
            ),
            name = item.name.orEmpty(),
            position = item.positionName.orEmpty(),
            icon = icon,
            iconColor = colorAttr
        )
        // The click action passes the source view model, not the UI data, to defaultClickAction.
        // The cast is unchecked because BindingItem's view holder type is only asserted to match.
        return BindingItem(
            item = data,
            layoutId = ru.gardetra.sbis.employees_movable_view_selector.R.layout.employees_movable_view_selector_item,
            options = Options(clickAction = {
                defaultClickAction(item)
            }, isSelectable = true)
        ) as Item<*, RecyclerView.ViewHolder>
    }

}

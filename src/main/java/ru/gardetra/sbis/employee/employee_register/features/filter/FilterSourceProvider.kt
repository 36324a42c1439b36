/*
 * Turns the stored filter settings and option lists into the selector models that the filter UI
 * renders: one chip group for employee types and one for partner organizations. Each group lists
 * every option, uses the initially selected entry as its current value and the default entry as
 * its preset, and allows only a single choice. itemsStream emits the built groups once. It leaves
 * out any group whose option list is empty, so the UI gets zero, one or two groups, always with
 * employees before organizations.
 */
package ru.gardetra.sbis.employee.employee_register.features.filter

import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorChipsModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorDisplayMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorSelectionType
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.employee.employee_register.R
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeePartner
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeeType
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.FilterSettings

@ExcludeFromCoverageGenerated
class FilterSourceProvider(
    private val initFilterSettings: FilterSettings,
    private val employeesFilterItems: List<EmployeeType>,
    private val organizationFilterItems: List<EmployeePartner>
) : SbisFilterDataSource {

    /**
     * Chip titles come from each enum constant's string resource. The value and presetValue
     * entries are built straight from initFilterSettings rather than picked from items, so they
     * are present even if employeesFilterItems lacks those types.
     */
    private fun createEmployeesFilterTypesChips(): SbisFilterSelectorModel<EmployeeType> {
        return SbisFilterSelectorModel(
            title = SbisFilterStringProvider.Res(R.string.employee_register_filter_employees_title),
            key = FILTER_EMPLOYEES_KEY,
            items = employeesFilterItems.map { item ->
                SbisFilterSelectorItem(
                    title = SbisFilterStringProvider.Res(item.itemStringRes),
                    value = item
                )
            },
            displayMode = SbisFilterSelectorDisplayMode.Chips(SbisFilterSelectorChipsModel(false)),
            selectionType = SbisFilterSelectorSelectionType.SINGLE,
            value = listOf(
                SbisFilterSelectorItem(
                    title = SbisFilterStringProvider.Res(initFilterSettings.selectedEmployeeType.itemStringRes),
                    value = initFilterSettings.selectedEmployeeType
                )
            ),
            presetValue = listOf(
                SbisFilterSelectorItem(
                    title = SbisFilterStringProvider.Res(initFilterSettings.defaultEmployeeType.itemStringRes),
                    value = initFilterSettings.defaultEmployeeType
                )
            )
        )
    }

    /**
     * Mirrors the employee group but uses partnerName for titles, which chooses between a string
     * resource and the raw custom name for each partner. FILTER_ORGANIZATIONS_KEY keeps this group
     * apart from the employee group.
     */
    private fun createOrganizationsFilterChips(): SbisFilterSelectorModel<EmployeePartner> {
        return SbisFilterSelectorModel(
            title = SbisFilterStringProvider.Res(R.string.employee_register_filter_companies_title),
            key = FILTER_ORGANIZATIONS_KEY,
            items = organizationFilterItems.map { item ->
                SbisFilterSelectorItem(
                    title = item.partnerName,
                    value = item
                )
            },
            displayMode = SbisFilterSelectorDisplayMode.Chips(SbisFilterSelectorChipsModel(false)),
            selectionType = SbisFilterSelectorSelectionType.SINGLE,
            value = listOf(
                SbisFilterSelectorItem(
                    title = initFilterSettings.selectedPartner.partnerName,
                    value = initFilterSettings.selectedPartner
                )
            ),
            presetValue = listOf(
                SbisFilterSelectorItem(
                    title = initFilterSettings.defaultPartner.partnerName,
                    value = initFilterSettings.defaultPartner
                )
            )
        )
    }

    /**
     * This is a getter, so every read builds new models and a new flow. The flow emits one list
     * and then completes.
     */
    override val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>>
        get() = flowOf(buildList<SbisFilterSelectorModel<out Serializable>> {
            // Example: with two employee types and no organizations, only the employee chip group
            // is emitted.
            if (employeesFilterItems.isNotEmpty()) {
                add(createEmployeesFilterTypesChips())
            }
            if (organizationFilterItems.isNotEmpty()) {
                add(createOrganizationsFilterChips())
            }
        })
}

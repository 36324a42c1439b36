package ru.gardetra.sbis.employee.employee_register.features.filter

import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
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

/**
 * The two sections are built from constructor data only. Later changes to the settings are not
 * reflected in the emitted list.
 */
@ExcludeFromCoverageGenerated
class FilterSourceProvider(
    private val initFilterSettings: FilterSettings,
    private val employeesFilterItems: List<EmployeeType>,
    private val organizationFilterItems: List<EmployeePartner>
) : SbisFilterDataSource {

    /**
     * Single-select chip group of employee types. value holds the current selection and
     * defaultItems the default type, each as a one-element list built from initFilterSettings, not
     * looked up in employeesFilterItems.
     */
    private fun createEmployeesFilterTypesChips(): SbisFilterSelectorModel<EmployeeType> {
        return SbisFilterSelectorModel(
            label = SbisFilterStringProvider.Res(R.string.employee_register_filter_employees_title),
            key = FILTER_EMPLOYEES_KEY,
            items = employeesFilterItems.map { item ->
                SbisFilterSelectorItem(
                    name = SbisFilterStringProvider.Res(item.itemStringRes),
                    value = item
                )
            },
            selectionDisplayMode = SbisFilterSelectorDisplayMode.Chips(SbisFilterSelectorChipsModel(false)),
            selectionType = SbisFilterSelectorSelectionType.SINGLE,
            value = listOf(
                SbisFilterSelectorItem(
                    name = SbisFilterStringProvider.Res(initFilterSettings.selectedEmployeeType.itemStringRes),
                    value = initFilterSettings.selectedEmployeeType
                )
            ),
            defaultItems = listOf(
                SbisFilterSelectorItem(
                    name = SbisFilterStringProvider.Res(initFilterSettings.defaultEmployeeType.itemStringRes),
                    value = initFilterSettings.defaultEmployeeType
                )
            )
        )
    }

    /**
     * Same layout as the employee chips. Names come from partnerName, so built-in partners show a
     * string resource and other partners show their raw customName.
     */
    private fun createOrganizationsFilterChips(): SbisFilterSelectorModel<EmployeePartner> {
        return SbisFilterSelectorModel(
            label = SbisFilterStringProvider.Res(R.string.employee_register_filter_companies_title),
            key = FILTER_ORGANIZATIONS_KEY,
            items = organizationFilterItems.map { item ->
                SbisFilterSelectorItem(
                    name = item.partnerName,
                    value = item
                )
            },
            selectionDisplayMode = SbisFilterSelectorDisplayMode.Chips(SbisFilterSelectorChipsModel(false)),
            selectionType = SbisFilterSelectorSelectionType.SINGLE,
            value = listOf(
                SbisFilterSelectorItem(
                    name = initFilterSettings.selectedPartner.partnerName,
                    value = initFilterSettings.selectedPartner
                )
            ),
            defaultItems = listOf(
                SbisFilterSelectorItem(
                    name = initFilterSettings.defaultPartner.partnerName,
                    value = initFilterSettings.defaultPartner
                )
            )
        )
    }

    /**
     * Emits one fixed list and then completes. A section is added only when its item list is
     * non-empty, so an empty list hides that filter entirely. Employees always come before
     * organizations.
     */
    override fun getItemsStream(): Flow<List<SbisFilterSelectorModel<out Serializable>>> {
        return flowOf(buildList<SbisFilterSelectorModel<out Serializable>> {
            if (employeesFilterItems.isNotEmpty()) {
                add(createEmployeesFilterTypesChips())
            }
            if (organizationFilterItems.isNotEmpty()) {
                add(createOrganizationsFilterChips())
            }
        })
    }
}

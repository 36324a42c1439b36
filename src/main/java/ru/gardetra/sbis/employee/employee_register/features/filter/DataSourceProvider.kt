/*
 * Parcelable holder for the initial filter settings and both option lists, which can be written to
 * a Parcel by the filter framework and later turned into a data source. provideDataSource passes
 * the three stored values unchanged into a new FilterSourceProvider.
 */
package ru.gardetra.sbis.employee.employee_register.features.filter

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeePartner
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeeType
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.FilterSettings
import kotlinx.parcelize.Parcelize

@ExcludeFromCoverageGenerated
@Parcelize
class DataSourceProvider(
    private val initFilterSettings: FilterSettings,
    private val employeesFilterItems: List<EmployeeType>,
    private val organizationFilterItems: List<EmployeePartner>
) : SbisFilterDataSource.Provider {

    /**
     * Builds a new FilterSourceProvider on each call, so no source is cached or shared between
     * calls.
     */
    override fun provideDataSource(bridge: HandlerComponentBridge): SbisFilterDataSource {
        return FilterSourceProvider(initFilterSettings, employeesFilterItems, organizationFilterItems)
    }
}

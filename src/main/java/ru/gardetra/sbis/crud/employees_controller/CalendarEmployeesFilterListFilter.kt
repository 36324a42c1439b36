/*
 * Carries the employee query parameters and turns them into an EmployeeFilter. queryBuilder copies
 * departmentUuid, date and org into a Builder along with the search text. The builder's build then
 * adds the paging position and item count held by its base class. The class is Serializable,
 * together with these fields.
 */
package ru.gardetra.sbis.crud.employees_controller

import ru.gardetra.sbis.calendar.generated.EmployeeFilter
import ru.gardetra.sbis.calendar.generated.OrgType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * ListFilter фильтрации данных для получения сотрудников.
 */
class CalendarEmployeesFilterListFilter : ListFilter(), Serializable {

    var date: Date? = null
    var departmentUuid: UUID? = null
    var org: OrgType? = null

    /**
     * The values are copied at call time, so changing a field afterwards leaves an already created
     * builder unchanged.
     */
    override fun queryBuilder(): ListFilter.Builder<*, *> {
        return Builder(departmentUuid, date, org)
            .searchQuery(mSearchQuery)
    }

    class Builder(
        private val departmentUuid: UUID?,
        private val date: Date?,
        private val org: OrgType?
    ) : AnchorPositionQueryBuilder<Any, EmployeeFilter>() {

        /**
         * A null department becomes UUIDUtils.NIL_UUID, while a null org is passed on as null; the
         * fifth argument is always true.
         */
        override fun build(): EmployeeFilter {
            return EmployeeFilter(
                departmentUuid ?: UUIDUtils.NIL_UUID,
                mSearchQuery,
                mFromPosition,
                mItemsCount,
                true,
                org
            )
        }
    }
}

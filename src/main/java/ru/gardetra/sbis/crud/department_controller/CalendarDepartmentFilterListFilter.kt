/*
 * Holds the chosen department and the search text for a department list, and turns them into the
 * generated DepartmentFilter. queryBuilder copies the current departmentUuid into a new Builder.
 * The Builder then fills the search, start position and item count from
 * AnchorPositionQueryBuilder's fields.
 */
package ru.gardetra.sbis.crud.department_controller

import ru.gardetra.sbis.calendar.generated.DepartmentFilter
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import java.io.Serializable
import java.util.UUID

/**
 * Фильтр для списка подразделений.
 */
class CalendarDepartmentFilterListFilter : ListFilter(), Serializable {

    /**
     * Uuid выбранного подразделения.
     */
    var departmentUuid: UUID? = null

    /**
     * departmentUuid is read at the moment of this call, so changing it afterwards does not affect
     * a builder that already exists.
     */
    override fun queryBuilder(): ListFilter.Builder<*, *> = Builder(departmentUuid).searchQuery(mSearchQuery)

    class Builder(private val departmentUuid: UUID?) : AnchorPositionQueryBuilder<Any, DepartmentFilter>() {

        // A null department is sent to the controller as UUIDUtils.NIL_UUID, never as null.
        override fun build() = DepartmentFilter(
            departmentUuid ?: UUIDUtils.NIL_UUID,
            mSearchQuery,
            mFromPosition,
            mItemsCount
        )
    }
}

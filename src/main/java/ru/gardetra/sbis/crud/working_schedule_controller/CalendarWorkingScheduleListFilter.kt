/*
 * Holds the editable criteria for a working-schedule list query and turns them into the platform
 * WorkingScheduleFilter. queryBuilder copies the current dates, department, request type and
 * search text into a Builder. build() then adds the paging values that the base builder holds.
 */
package ru.gardetra.sbis.crud.working_schedule_controller

import java.io.Serializable
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.RequestType
import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

class CalendarWorkingScheduleListFilter: ListFilter(), Serializable {
    var dateEnd: Date? = null
    var dateStart: Date? = null
    var departmentUuid: UUID? = null
    var from: Int = 0
    /**
     * Defaults to yearly schedules when the caller sets no request type.
     */
    var requestType: RequestType = RequestType.SCHEDULE_YEAR

    override fun queryBuilder(): AnchorPositionQueryBuilder<*, *> {
        // The values are copied at this moment, so later changes to this filter's fields do not
        // reach an existing builder.
        val builder = Builder(dateStart, dateEnd, departmentUuid, requestType)
        builder.searchQuery(mSearchQuery)
        return builder
    }

    class Builder(
        private val dateStart: Date?,
        private val dateEnd: Date?,
        private val departmentUuid: UUID?,
        private val requestType: RequestType
        ) :
        AnchorPositionQueryBuilder<Any, WorkingScheduleFilter>() {

        override fun build(): WorkingScheduleFilter {
            // Both dates must be set before build runs; if either is null, this line throws
            // NullPointerException.
            val dateStart = this.dateStart!!
            val dateEnd = this.dateEnd!!
            // A null department becomes UUIDUtils.NIL_UUID. Search text, position, count,
            // direction and inclusiveness come from fields inherited from
            // AnchorPositionQueryBuilder.
            return WorkingScheduleFilter(
                dateStart,
                dateEnd,
                departmentUuid ?: UUIDUtils.NIL_UUID,
                mSearchQuery,
                mFromPosition,
                mItemsCount,
                mDirection,
                mInclusive,
                requestType
            )
        }
    }
}

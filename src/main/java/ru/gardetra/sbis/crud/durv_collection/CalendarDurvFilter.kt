/*
 * Holds paging state for the durv calendar list and turns it into request objects: queryBuilder
 * yields a DurvFilter from types, and paginationBuilder yields a fixed-size page request. Page
 * moves return modified copies and leave the original filter unchanged.
 */
package ru.gardetra.sbis.crud.durv_collection

import java.io.Serializable
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.calendar.generated.DurvAnchor
import ru.gardetra.sbis.calendar.generated.DurvFilter
import ru.gardetra.sbis.calendar.generated.DurvFiltrationType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination

/** @SelfDocumented */
class CalendarDurvFilter : PageListFilter<Pagination<DurvAnchor>>(), Serializable {
    private val page = 30

    var personUuid: UUID = UUIDUtils.NIL_UUID
    override var maxCount: Int = 30
    var types = ArrayList<DurvFiltrationType>()

    private val direction = DirectionType.BOTHWAY

    /**
     * Copies maxCount, personUuid and a new list of types, so edits to the copy's list don't reach
     * the original. from stays 0 until the caller sets it.
     */
    private fun copy(): CalendarDurvFilter {
        return CalendarDurvFilter().apply {
            maxCount = this@CalendarDurvFilter.maxCount
            personUuid = this@CalendarDurvFilter.personUuid
            types = ArrayList(this@CalendarDurvFilter.types)
        }
    }

    override fun queryBuilder(): Builder<String, DurvFilter> =
        CalendarDurvFilterBuilder(types).apply { anchorModel(null) }

    class CalendarDurvFilterBuilder(private val types: ArrayList<DurvFiltrationType>): Builder<String, DurvFilter>(){
        override fun build(): DurvFilter = DurvFilter(types, ArrayList())
    }

    override fun reset() {
        maxCount = page
        from = 0
    }

    override fun toString(): String {
        return "CalendarDurvFilter { personUuid=$personUuid, maxCount=$maxCount, from=$from }"
    }

    override fun backPrevPage(index: Long) = copy().apply { from = index }

    override fun goNextPage(index: Long) = copy().apply { from = index }

    /**
     * Uses a null anchor, both directions and a size of 30. Neither from nor maxCount is read
     * here.
     */
    override fun paginationBuilder(): Pagination<DurvAnchor> = Pagination(null, direction, page.toLong())
}

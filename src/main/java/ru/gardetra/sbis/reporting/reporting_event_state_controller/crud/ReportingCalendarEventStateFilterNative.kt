/*
 * Carries the parameters of an event-state list request on top of ListFilter's search query. The
 * inner Builder returned by queryBuilder builds by handing back this same filter instance, so
 * later edits to the filter change what was built.
 */
package ru.gardetra.sbis.reporting.reporting_event_state_controller.crud

import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventStateNagivation

class ReportingCalendarEventStateFilterNative : ListFilter(), Serializable, Cloneable {

    var mainId: UUID? = null
    var navigation: ReportingCalendarEventStateNagivation? = null
    var periodCode: Short = 0
    var periodYear: Short = 0
    var docType: String? = ""
    var docSubType: String? = ""
    var eventDate: Date = Date()
    var orgId: ArrayList<UUID> = ArrayList()

    /**
     * super.clone is Object's shallow copy, so the orgId list, navigation and eventDate stay
     * shared with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * A null search query is read as an empty string.
     */
    val orgSearchString: String
        get() = mSearchQuery ?: ""

    override fun queryBuilder(): ListFilter.Builder<*, *> {
        return Builder()
    }

    inner class Builder : AnchorPositionQueryBuilder<Any, ReportingCalendarEventStateFilterNative>() {
        override fun build(): ReportingCalendarEventStateFilterNative {
            return this@ReportingCalendarEventStateFilterNative
        }

    }
}

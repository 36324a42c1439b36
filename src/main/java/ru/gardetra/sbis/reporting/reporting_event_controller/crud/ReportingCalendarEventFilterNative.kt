/*
 * Holds the parameters for loading reporting calendar events as a serializable list filter.
 * queryBuilder snapshots the filter's current values into a builder, and the builder combines them
 * with its inherited paging state (anchor model, direction, pull-refresh flag, items count). build
 * then returns a new filter carrying those values, plus a cursor navigation when an anchor date is
 * available. The navigation property is never passed to the builder, so each build recomputes it.
 */
package ru.gardetra.sbis.reporting.reporting_event_controller.crud

import java.io.Serializable
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.reporting.ReportingCalendarNavigationDirection
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEventCursorNavigation
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingEventsCategory
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingGlobalEventState
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingGlobalEventType

/**
 * Представляет собой нативный фильтр для получения списка событий календаря отчётности.
 *
 * @property dateFrom Дата, начиная с которой нужно отобразить события.
 * @property anchorDate Дата, вокруг которой загружать события.
 * @property dateTo Дата, до которой нужно отобразить события.
 * @property globalEventState Способ группировки по статусам для глобальных событий.
 * @property globalEventType Способ группировки по типам для глобальных событий.
 * @property category Категория событий.
 * @property organization Организация.
 * @property query Строка поиска.
 */
class ReportingCalendarEventFilterNative : ListFilter(), Serializable {
    var dateFrom: Date? = null
    var anchorDate: Date? = null
    var dateTo: Date? = null
    /**
     * These three default to ALL and are non-null, while the dates, organization and query default
     * to null.
     */
    var globalEventState: ReportingGlobalEventState = ReportingGlobalEventState.ALL
    var globalEventType: ReportingGlobalEventType = ReportingGlobalEventType.ALL
    var category: ReportingEventsCategory = ReportingEventsCategory.ALL
    var organization: UUID? = null
    var query: String? = null

    /**
     * Нативная навигация.
     */
    var navigation: ReportingCalendarEventCursorNavigation? = null

    /**
     * Builder arguments are positional and must keep this order, with anchorDate after
     * organization. Reassigning this filter's properties later does not change a builder that
     * already exists.
     */
    override fun queryBuilder(): Builder<*, *> {
        return ReportingCalendarEventFilterBuilder(
                dateFrom,
                dateTo,
                globalEventState,
                globalEventType,
                organization,
                anchorDate,
                category,
                query
        )
    }

    /**
     * Строитель фильтра для построения _объекта нативного фильтра_.
     */
    class ReportingCalendarEventFilterBuilder(
            private val dateFrom: Date?,
            private val dateTo: Date?,
            private val globalEventState: ReportingGlobalEventState,
            private val globalEventType: ReportingGlobalEventType,
            private val organization: UUID?,
            private val anchorDate: Date?,
            private val category: ReportingEventsCategory,
            private val query: String?,
    ) :
            ListFilter.Builder<ReportingCalendarEvent, ReportingCalendarEventFilterNative>() {
        override fun build(): ReportingCalendarEventFilterNative {
            // Each build creates a fresh instance, so repeated builds share no filter object.
            val rcefn = ReportingCalendarEventFilterNative()
            rcefn.dateFrom = dateFrom
            rcefn.dateTo = dateTo
            rcefn.globalEventState = globalEventState
            rcefn.globalEventType = globalEventType
            rcefn.organization = organization
            rcefn.category = category
            // anchorDate is not copied into the result's anchorDate property and is used only to
            // derive navigation below.
            rcefn.query = query

            (mAnchorModel?.date ?: anchorDate)?.let { anchorDate->
                val direction : ReportingCalendarNavigationDirection
                // Runs only when an anchor date exists. The anchor model's date takes precedence
                // over anchorDate, and if both are null, navigation stays null. A pull-to-refresh
                // always loads in both directions.
                if (mFromPullRefresh) {
                    direction = ReportingCalendarNavigationDirection.BOTH
                } else {
                    // Outside pull-to-refresh, mDirection must be set, or the non-null assertion
                    // throws. Since when is used as an expression, adding a QueryDirection
                    // constant would stop this from compiling until it is mapped.
                    direction = when (mDirection!!) {
                        QueryDirection.TO_NEWER -> ReportingCalendarNavigationDirection.UP
                        QueryDirection.TO_OLDER -> ReportingCalendarNavigationDirection.DOWN
                        QueryDirection.TO_BOTH -> ReportingCalendarNavigationDirection.BOTH
                    }
                }
                // The cursor combines the chosen anchor date, the direction and the inherited page
                // size mItemsCount.
                rcefn.navigation = ReportingCalendarEventCursorNavigation(anchorDate, direction, mItemsCount)
            }
            // The returned filter has a null navigation whenever no anchor date was available.
            return rcefn
        }
    }
}

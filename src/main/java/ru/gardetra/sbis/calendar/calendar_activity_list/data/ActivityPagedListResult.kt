/*
 * Holds one page of activity list cells and whether more exist, passed unchanged to
 * `PagedListResult`.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.data

import ru.gardetra.sbis.mvp.data.model.PagedListResult

class ActivityPagedListResult(
    activityList: List<CalendarActivityListItemCell>,
    hasMore: Boolean
): PagedListResult<CalendarActivityListItemCell>(activityList, hasMore)

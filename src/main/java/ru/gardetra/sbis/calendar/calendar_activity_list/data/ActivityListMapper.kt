/*
 * Turns one page of fact working shifts from the server into a page of list cells. Each shift DTO
 * becomes a cell through the `map` extension, which is given the legend for that shift's month
 * from the page metadata. The `haveMore` flag is passed on unchanged to `ActivityPagedListResult`.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.data

import io.reactivex.functions.Function

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.generated.FactWorkingShiftDto
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftMetadata
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Реализация маппера между [ListResult] и [PagedListResult].
 */
class ActivityListMapper : Function<ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>, PagedListResult<CalendarActivityListItemCell>> {

    override fun apply(data: ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>): PagedListResult<CalendarActivityListItemCell> {
        return ActivityPagedListResult(data.result.map { activityDto ->
            activityDto.map(
                // Легенда того же месяца, что и дата активности.
                data.metadata?.legend?.firstOrNull {
                    // Both dates are moved to day 1 of their month, so a legend whose `dateFrom`
                    // falls mid-month still matches every day of that month. The first match wins.
                    // Null metadata, a null legend or no match gives the cell a null legend.
                    LocalDate.fromDateFields(it.dateFrom).withDayOfMonth(1) ==
                        LocalDate.fromDateFields(activityDto.date).withDayOfMonth(1)
                }?.legendElement
            )
        }, data.haveMore)
    }
}

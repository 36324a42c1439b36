/*
 * Turns a server list result of daily activity DTOs into an ActivityDayPagedListResult, acting as
 * an RxJava Function so it can serve as a map step. Only the first DTO of the result is read. Its
 * main, work and all activity lists are each converted by toActivityViewCollection into item cells
 * plus a mapped stub. Group headers become workplace cells here, while every other item goes
 * through the inherited toActivityView, which picks the milestone or regular mapper.
 */
package ru.gardetra.sbis.calendar.activity_day.data.mapper

import android.content.Context
import android.graphics.Color

import io.reactivex.functions.Function

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.calendar.activity_day.data.ActivityDayPagedListResult
import ru.gardetra.sbis.calendar.activity_day.data.ActivityListUI
import ru.gardetra.sbis.calendar.activity_day.data.ActivityUI
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityWorkplaceCellViewModel
import ru.gardetra.sbis.calendar.activity_day.data.map
import ru.gardetra.sbis.calendar.calendar_map.R
import ru.gardetra.sbis.calendar.generated.Activity
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.util.exceptions.DataNotLoadedYetException
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер для трансфера DTO объектов на клиент
 */
class ActivityDayListMapper(
    private val context: Context
) : ActivityDayMapperBase(context), Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> {

    /** Преобразует DTO объект в [BaseItem]*/
    private fun createActivityItems(items: List<ActivityItemDto>): List<BaseItem<CalendarActivityItemCell>> {
        // Produces exactly one cell per DTO and keeps the server order.
        return items.map { item ->
            if (item.activityItemType == ActivityItemTypeDto.GROUP_HEADER) {
                // A header with no location gets an empty title, and one with no marker color id
                // gets a transparent background.
                BaseItem(
                    type = R.id.calendar_map_activity_day_work_place_cell_id,
                    data = CalendarActivityWorkplaceCellViewModel(
                        item.location.orEmpty(),
                        item.colors.getBackgroundByColorId(context) ?: Color.TRANSPARENT
                    )
                )
            } else {
                // Non-header items, including milestone types such as LUNCH or TIME_OFF, are
                // handed to the base class.
                item.toActivityView()
            }
        }
    }

    /** Преобразует DTO объект события в UI модель [ActivityUI]*/
    private fun Activity.toActivityViewCollection() = ActivityUI(
        activityItems = createActivityItems(activityItems).asArrayList(),
        activityStubView = activityStubView.map()
    )

    @Throws(DataNotLoadedYetException::class)
    override fun apply(data: ListResult<DailyActivityDto, HashMap<String, String>>): PagedListResult<BaseItem<CalendarActivityItemCell>> {
        // An empty result means the day is not loaded yet, so callers get
        // DataNotLoadedYetException rather than an empty page.
        if (data.result.isEmpty()) throw DataNotLoadedYetException()
        val result = ArrayList<BaseItem<CalendarActivityItemCell>>()

        // Any DTOs after the first are ignored.
        val responseData = data.result.first()
        val activityData = ActivityListUI(
            mainActivity = responseData.activityLists.mainActivity.toActivityViewCollection(),
            workActivity = responseData.activityLists.workActivity.toActivityViewCollection(),
            allActivity = responseData.activityLists.allActivity.toActivityViewCollection()
        )

        // The converted lists travel in dataNew, and hasMore mirrors the server's haveMore flag.
        return ActivityDayPagedListResult(
            mainEvent = responseData.mainEvent,
            dayInfo = responseData.dayInfo,
            schedule = responseData.schedule,
            data = result,
            hasMore = data.haveMore,
            dataNew = activityData
        )
    }

}

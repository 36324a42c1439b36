/*
 * Converts the first daily-activity record in a service list result into the paged UI result for
 * one day. It is an RxJava Function, so it can be passed to a stream's map step. Each of the three
 * activity collections (main, work, all) is converted separately. GROUP_HEADER items become
 * workplace header cells, and every other item goes through the base class's milestone-or-regular
 * dispatch. The day's other fields are copied across as they are.
 */
package ru.gardetra.sbis.calendar.screens.common.data.mapper

import android.content.Context
import android.graphics.Color

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.activity_day.data.map
import ru.gardetra.sbis.calendar.generated.Activity
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.screens.common.data.ActivityDayPagedListResult2
import ru.gardetra.sbis.calendar.screens.common.data.ActivityListUI2
import ru.gardetra.sbis.calendar.screens.common.data.ActivityUI2
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityWorkplaceCellViewModel2
import ru.gardetra.sbis.calendar.util.exceptions.DataNotLoadedYetException
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер, преобразующий [ListResult], содержащий данные о мероприятиях на выбранный день
 * и его зависимостях от сервиса, в [ActivityDayPagedListResult2] с отображаемыми данными.
 *
 * @property context [Context] для получения ресурсов при отображении данных
 */
internal class ActivityDayListMapper2(private val context: Context)
    : ActivityDayMapperBase2(context),
        Function<ListResult<DailyActivityDto, HashMap<String, String>>, ActivityDayPagedListResult2> {

    @Throws(DataNotLoadedYetException::class)
    override fun apply(data: ListResult<DailyActivityDto, HashMap<String, String>>): ActivityDayPagedListResult2 {
        // An empty result means the day's data has not arrived yet. Throwing here makes the stream
        // report an error rather than build an empty screen.
        if (data.result.isEmpty()) throw DataNotLoadedYetException()
        // Only the first record is used, and any further entries in the result are ignored.
        val dailyActivity = data.result.first()
        // run puts activityLists in scope, so mainActivity, workActivity and allActivity are read
        // as its members.
        val activityLists = dailyActivity.activityLists.run {
            ActivityListUI2(
                mainActivity = toActivityViewCollection(mainActivity),
                workActivity = toActivityViewCollection(workActivity),
                allActivity =  toActivityViewCollection(allActivity)
            )
        }
        // mainEvent, dayInfo and schedule are passed through unchanged, and only the activity
        // lists are converted.
        return ActivityDayPagedListResult2(
            mainEvent = dailyActivity.mainEvent,
            dayInfo = dailyActivity.dayInfo,
            schedule = dailyActivity.schedule,
            dataNew = activityLists
        )
    }

    /**
     * Items keep their order, and the stub view is converted with the imported map extension.
     */
    private fun toActivityViewCollection(activity: Activity) = ActivityUI2(
        activityItems = createActivityItems(activity.activityItems).asArrayList(),
        activityStubView = activity.activityStubView.map()
    )

    private fun createActivityItems(items: List<ActivityItemDto>) = items.map {
        when (it.activityItemType) {
            // The header title falls back to an empty string when location is null. The colour
            // falls back to transparent when the marker colour id is missing or cannot be matched.
            ActivityItemTypeDto.GROUP_HEADER -> CalendarActivityWorkplaceCellViewModel2(
                title = it.location.orEmpty(),
                mainColor = it.colors.getBackgroundByColorId(context) ?: Color.TRANSPARENT
            )
            else -> it.toActivityView2()
        }
    }
}

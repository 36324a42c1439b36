package ru.gardetra.sbis.calendar.screens.common.data.mapper

import android.content.Context

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2

/**
 * Маппер, преобразующий DTO со списком данных о мероприятии в формат UI.
 *
 * @param context [Context] для отображения
 */
internal class ActivityItemsListMapper2(context: Context)
    : ActivityDayMapperBase2(context), Function<ActivityItemDto, CalendarActivityItemCell2> {

    /**
     * There is no GROUP_HEADER branch here, so such items go through the milestone or regular
     * mapper like any other.
     */
    override fun apply(t: ActivityItemDto): CalendarActivityItemCell2 =
            t.toActivityView2()
}

/*
 * Maps a single ActivityItemDto to a list cell as an RxJava Function, delegating all the work to
 * the inherited toActivityView.
 */
package ru.gardetra.sbis.calendar.activity_day.data.mapper

import android.content.Context

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Маппер для преобразования DTO объектов для отображения списка событий
 */
internal class ActivityItemsListMapper(context: Context) : ActivityDayMapperBase(context),
    Function<ActivityItemDto, BaseItem<CalendarActivityItemCell>> {

    /**
     * Milestone types go to the milestone mapper and all others go to the regular one.
     */
    override fun apply(t: ActivityItemDto): BaseItem<CalendarActivityItemCell> {
        return t.toActivityView()
    }
}

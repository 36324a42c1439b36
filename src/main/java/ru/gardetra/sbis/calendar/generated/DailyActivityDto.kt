package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Only dayInfo must be given; schedule and activityLists default to empty instances, and mainEvent
 * to null.
 */
@Keep
@Parcelize
data class DailyActivityDto(
    /**
     * Информация по дню
     */
    var dayInfo: DayInfo,
    /**
     * Агрегация краткой информации по цепочкам дня
     */
    var schedule: Schedule = Schedule(),
    /**
     * Информация по главному событию
     */
    var mainEvent: EventDto? = null,
    /**
     * Списки событий
     */
    var activityLists: ActivityLists = ActivityLists()
) : Parcelable

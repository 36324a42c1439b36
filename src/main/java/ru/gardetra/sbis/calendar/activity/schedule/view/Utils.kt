/*
 * Maps a schedule block's type to the matching event type, asks that event type for its color with
 * the true flag, and resolves the background color against the given context.
 */
package ru.gardetra.sbis.calendar.activity.schedule.view

import android.content.Context

import androidx.annotation.ColorInt

import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.TimeBlockDto
import ru.gardetra.sbis.calendar.generated.TimeBlockType
import ru.gardetra.sbis.calendar.ui.getEventColor

/**
 * Определить цвет блока расписания в зависимости от его типа.
 */
@ColorInt
fun TimeBlockDto.getBlockColorByType(context: Context): Int =
    when (type) {
        TimeBlockType.WORK_TIME -> EventType.WORKDAY.getEventColor(true)
        TimeBlockType.TIME_OFF -> EventType.TIME_OFF.getEventColor(true)
        TimeBlockType.TRUANCY -> EventType.TRUANCY.getEventColor(true)
        TimeBlockType.DOWNTIME -> EventType.DOWNTIME.getEventColor(true)
        // LUNCH is the last listed type; any other block type reaches the else branch and gets the
        // same color as WORK_TIME.
        TimeBlockType.LUNCH -> EventType.LUNCH.getEventColor(true)

        else -> EventType.WORKDAY.getEventColor(true)
    }.getBackgroundColor(context)

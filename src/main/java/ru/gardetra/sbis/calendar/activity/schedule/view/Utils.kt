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
        TimeBlockType.WORK_TIME -> getEventColor(EventType.WORKDAY, true)
        TimeBlockType.TIME_OFF -> getEventColor(EventType.TIME_OFF, true)
        TimeBlockType.TRUANCY -> getEventColor(EventType.TRUANCY, true)
        TimeBlockType.DOWNTIME -> getEventColor(EventType.DOWNTIME, true)
        TimeBlockType.LUNCH -> getEventColor(EventType.LUNCH, true)

        else -> getEventColor(EventType.WORKDAY, true)
    }.getBackgroundColor(context)

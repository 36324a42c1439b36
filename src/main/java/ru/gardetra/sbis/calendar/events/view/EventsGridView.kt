/*
 * Picks the background colour of a day cell. The main event's type colour comes first, then, if
 * asked, a non-working day type's colour, and otherwise a default that depends on the theme.
 */
package ru.gardetra.sbis.calendar.events.view

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt

import ru.gardetra.sbis.calendar.events.data.DayViewDataEventViewModel
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Максимальное время ожидания срабатывания клика.
 */
const val CLICK_ACTION_TIMEOUT_MILLIS = 500L

@ColorInt
fun DayViewDataEventViewModel?.getBackgroundColor(context: Context, calculateBackgroundBasedOnDayType: Boolean = false): Int =
    when {
        // The main event type wins even when calculateBackgroundBasedOnDayType is true.
        this?.mainEvent?.type != null -> {
            this.mainEvent.type.getEventColor(true).getBackgroundColor(context)
        }
        calculateBackgroundBasedOnDayType && this?.dayType != null -> {
            calculateBackgroundColorBasedOnDayType(this.dayType, context)
        }
        else -> getDefaultBackgroundColor(context)
    }

/**
 * A WORKDAY day type falls back to the default, so only other day types tint the cell.
 */
private fun calculateBackgroundColorBasedOnDayType(eventType: EventType, context: Context): Int {
    return if (eventType == EventType.WORKDAY) {
        getDefaultBackgroundColor(context)
    } else {
        eventType.getEventColor(true).getBackgroundColor(context)
    }
}

/**
 * Dark themes use BackgroundColor.DEFAULT; light themes use plain white.
 */
internal fun getDefaultBackgroundColor(context: Context) =
    if (ThemeUtil.getThemeBoolean(context, R.attr.isDark)) BackgroundColor.DEFAULT.getValue(context) else Color.WHITE

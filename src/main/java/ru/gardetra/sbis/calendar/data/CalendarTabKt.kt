/*
 * Converts a generated TabType into a CalendarTab; only MY_DOCUMENTS changes name, to EVENT_DOCS.
 * The when has no else branch, so each new TabType value needs a branch here.
 */
@file:JvmName("CalendarTabKt")

package ru.gardetra.sbis.calendar.data

import ru.gardetra.sbis.calendar.generated.TabType

/**
 * Преобразовать [TabType] в [CalendarTab].
 */
fun TabType.toCalendarTab(): CalendarTab =
    when (this) {
        TabType.CALENDAR -> CalendarTab.CALENDAR
        TabType.MY_DOCUMENTS -> CalendarTab.EVENT_DOCS
        TabType.SCHEDULE -> CalendarTab.SCHEDULE
        TabType.ACTIVITY -> CalendarTab.ACTIVITY
    }

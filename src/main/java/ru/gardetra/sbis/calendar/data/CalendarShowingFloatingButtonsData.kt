package ru.gardetra.sbis.calendar.data

import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ViewType

/**
 * Режимы отображения и доступные функции кнопок.
 */
data class CalendarShowingFloatingButtonsData(
    val eventCreationVariants: List<EventType>? = null,
    val selectedViewType: ViewType? = null,
    val isActivityTrackingAvailable: Boolean? = false,
    val emptyScheduleList: Boolean? = null,
    val isOnMainScreen: Boolean? = null
)

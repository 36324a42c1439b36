package ru.gardetra.sbis.calendar_decl.calendar.events

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик карточек событий календаря.
 */
interface CalendarDayEventActivityProvider : Feature {

    /** Создатель компонента создания события. */
    val createEventComponentCreator: CalendarCreateEventDIComponentCreator

    /** Тип события "командировка". */
    val businessTripEventType: String

    /** Тип события "отгул". */
    val timeOffEventType: String

    /** Интент карточки события по аргументу [calendarEventCardUseCase]. */
    fun getDayEventActivityIntent(calendarEventCardUseCase: CalendarDayEventCardArg, context: Context): Intent

    /** Показать список регламентов документов типа [eventType]. */
    fun showCalendarDurvRegulationsListFragment(fragmentManager: FragmentManager, eventType: String, tag: String?)
}

package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для получения экрана для редактирования кастомного события.
 */
interface CalendarCustomEventProvider : Feature {

    /**
     * Получить фрагмент для создания нового события
     * @see CalendarDayEventCardArg.CreateEvent
     */
    fun getCalendarCreateEventFragment(arg: CalendarDayEventCardArg.CreateEvent, ownerUUID: UUID): Fragment?

    /**
     * Получить фрагмент для открытия события
     * @see CalendarDayEventCardArg.OpenEvent
     */
    fun getCalendarShowEventFragment(arg: CalendarDayEventCardArg.OpenEvent): Fragment?
}

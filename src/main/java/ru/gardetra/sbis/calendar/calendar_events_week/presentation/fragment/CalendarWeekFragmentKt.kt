package ru.gardetra.sbis.calendar.calendar_events_week.presentation.fragment

import android.os.Bundle
import java.util.UUID

/**
 * Создание bundle аргументов для экрана событий на неделю.
 * @param profileUuid UUID персоны, которой принадлежит профиль
 */
fun createWeekScreenBundle(profileUuid: UUID?): Bundle = CalendarWeekFragment.createBundle(profileUuid)

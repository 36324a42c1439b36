package ru.gardetra.sbis.calendar.eventcards.base.view

import java.util.UUID

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Создает фрагмент для создания события с периодом [dateStart]–[dateEnd];
 * [isFullDay] передается как признак периода, выбранного на сетке.
 */
fun <F : CalendarCardBaseFragment<*>> CalendarCardBaseFragment.BaseCompanion<F>.newInstance(
    dateStart: LocalDateTime,
    dateEnd: LocalDateTime,
    profileUuid: UUID?,
    isFullDay: Boolean
): F = newInstance(eventStartTime = dateStart, eventEndTime = dateEnd, profileUUID = profileUuid, fromGrid = isFullDay)

/**
 * Создает фрагмент для создания события на дату [date].
 */
fun <F : CalendarCardBaseFragment<*>> CalendarCardBaseFragment.BaseCompanion<F>.newInstance(
    date: LocalDate,
    profileUuid: UUID?
): F = newInstance(eventDate = date, profileUUID = profileUuid)

/**
 * Создает фрагмент для существующего события [eventUuid].
 */
fun <F : CalendarCardBaseFragment<*>> CalendarCardBaseFragment.BaseCompanion<F>.newInstance(
    eventUuid: UUID,
    profileUuid: UUID?
): F = newInstance(eventUuid = eventUuid, profileUUID = profileUuid)

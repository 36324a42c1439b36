package ru.gardetra.sbis.calendar.router

import ru.gardetra.sbis.calendar.generated.ViewType
import java.util.GregorianCalendar
import java.util.UUID

/**
 * Роутер для навигации по экранам календаря.
 */
internal interface CalendarMainFragmentRouter : CalendarMainFragmentRouterInterface<CalendarNavDestination> {

    /**
     * Открытие стартового экрана календаря.
     *
     * @param viewType тип активного окна календаря
     * @param date дата открытия экрана
     * @param profileUUID идентификатор профиля
     * @param needToScrollToCurrentTime необходимо ли прокрутить экран к текущему времени
     */
    fun runStartFragment(
        viewType: ViewType,
        date: GregorianCalendar,
        profileUUID: UUID?,
        needToScrollToCurrentTime: Boolean
    )
}

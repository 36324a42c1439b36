package ru.gardetra.sbis.calendar.router

/**
 * Базовый роутер, включающий в себя все интерфейсы общего для модуля функционала.
 *
 */

internal interface CalendarMainFragmentRouterBase :
        CalendarMainFragmentRouter,
        CalendarCommonBaseRouter,
        CalendarCommonEventRouter

package ru.gardetra.sbis.calendar.events.editevent.viewmodel

/**
 * Видимость списка календарей.
 */
internal suspend fun combineCalendarsVisible(
    isEventRegistrationPermissionGranted: Boolean,
    isPeriodicEvent: Boolean,
): Boolean = isEventRegistrationPermissionGranted && !isPeriodicEvent

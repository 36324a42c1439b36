package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Every field has a default, so CalendarFilter() needs no arguments.
 */
@Keep
data class CalendarFilter(

    /**
    Искать среди календарей с правами создавать на них события
    */
    var onlyCalendarsWithEditPermissions: Boolean = false,

    /**
    Искать среди календарей событий пользователя
    */
    var personUuid: UUID? = null

)

/*
 * Holds one required, mutable PersonCalendarDataFilter, which has no default and must be passed at
 * construction.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
data class PersonCalendarDataCallbackParameter (

    var personCalendarDataFilter: PersonCalendarDataFilter

)

/*
 * Groups four string key constants in a companion object, so callers read them without creating an
 * instance.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
data class CalendarDataLoadingParameterKeys(val dummy : Unit? = null){

    companion object{

        const val PERSON_UUID = "PersonUuid"

        const val DATE_START = "DateStart"

        const val DATE_END = "DateEnd"

        const val IS_START = "IsStart"

    }
}

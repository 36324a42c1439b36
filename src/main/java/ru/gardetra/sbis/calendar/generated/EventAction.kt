/*
 * Actions on an event, reported back by EventActionCallback with the event and any error message.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class EventAction {
    EDIT,
    REMOVE,
    MAKE_FACT,
    CREATE,
    WAIT_FULL_INFO,
    EDIT_PERIODICITY,
    REMOVE_PERIODICITY,
    EDIT_ALL_IN_CHAIN,
    REMOVE_ALL_IN_CHAIN,
}

/*
 * Enumerates the kinds of last activity: none, entrance or exit.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class LastActivityType {
    NONE,
    ENTRANCE,
    EXIT,
}

/*
 * Enumerates caller kinds; CallerData uses UNKNOWN as its default type.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep

@Keep
enum class CallerType {
    UNKNOWN,
    PERSON,
    COMPANY,
    CLIENT
}

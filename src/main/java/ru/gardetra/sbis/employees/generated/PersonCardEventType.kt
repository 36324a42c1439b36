/*
 * Lists five person card event kinds: DATA_REFRESHED and four error kinds.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
public enum class PersonCardEventType {
    DATA_REFRESHED,
    NETWORK_ERROR,
    FORBIDDEN,
    NOT_FOUND,
    OTHER_ERROR
}

/*
 * Names the reasons a service can be unreachable or refused.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class ServiceAccessErrorStatus {
    NO_CONNECTION, OTHER_ERROR, SERVICE_BLOCKED, NOT_ENOUGH_RIGHTS
}

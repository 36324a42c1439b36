/*
 * Names three service access error states, marked @Keep so code shrinking leaves them intact.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep

@Keep
enum class ServiceAccessErrorStatus {
    NO_CONNECTION,
    OTHER_ERROR,
    SERVICE_BLOCKED
}

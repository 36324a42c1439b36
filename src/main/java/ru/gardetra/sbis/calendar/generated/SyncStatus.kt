/*
 * Three synchronization states: finished, still running, or stopped by a server error.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class SyncStatus {
    SYNCHRONIZED,
    SYNCHRONIZATION_IN_PROGRESS,
    SERVER_ERROR
}

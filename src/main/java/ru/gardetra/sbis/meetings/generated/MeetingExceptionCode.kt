/*
 * Classifies a MeetingException as unknown or needing synchronization.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class MeetingExceptionCode {
    UNKNOWN,
    SYNCHRONIZATION_IS_REQUIRED
}

/*
 * Lists the duration kinds held in the type field of TimeOffDuration.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class TimeOffDurationType {
    HOURS_ONLY,
    DAYS_ONLY,
    /**
     * Default value of the type field in TimeOffDuration.
     */
    ANY,
    BY_TYPES
}

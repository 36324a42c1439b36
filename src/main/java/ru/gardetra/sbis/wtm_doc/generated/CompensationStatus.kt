/*
 * Enumerates three compensation statuses: PLAN, FACT and CANCELLED.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class CompensationStatus {
    PLAN,
    FACT,
    CANCELLED,
}

/*
 * Lists the four interval states; PlanIntervalDto.type defaults to FACT.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class PlanVacationType {
    FACT,
    AGREED,
    ON_DELETION,
    ON_AGREEMENT
}

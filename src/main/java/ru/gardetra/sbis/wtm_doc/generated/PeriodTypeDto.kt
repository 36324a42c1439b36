/*
 * Three period kinds, HOURS, DAY and PERIOD, kept from shrinking by @Keep.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class PeriodTypeDto {
    HOURS,
    DAY,
    PERIOD
}

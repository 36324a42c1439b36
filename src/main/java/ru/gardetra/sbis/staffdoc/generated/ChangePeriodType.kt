/*
 * Names two kinds of period change: prolonging the period or transferring it.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class ChangePeriodType {
    PROLONG, TRANSFER
}

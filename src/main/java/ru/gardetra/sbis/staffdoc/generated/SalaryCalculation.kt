/*
 * Enum listing two salary calculation modes: by hours or by days.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class SalaryCalculation {
        /**
         * Default for Schedule.salaryCalc.
         */
        BY_HOURS,
        BY_DAYS
}

/*
 * Lists five salary operations as enum constants; @Keep stops code shrinking from removing or
 * renaming them.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
enum class MethodEnumSalary {
    GET_PREPAYMENT_INFO,
    REQUEST_EARLY_ADVANCE,
    CANCEL_EARLY_ADVANCE,
    SALARY_INFO,
    CLOSEST_PAYMENT_DASHBOARD
}

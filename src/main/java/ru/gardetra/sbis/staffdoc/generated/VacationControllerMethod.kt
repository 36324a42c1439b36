/*
 * Names five controller operations: read, calculate, update, periods, rules.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class VacationControllerMethod {
    READ,
    CALCULATE,
    UPDATE,
    PERIODS,
    RULES;
}

/*
 * Six tax deduction kinds, listed in the same order as TaxVariant's tag constants.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class TaxDeductionType {
    FOR_ME,
    FOR_CHILDREN,
    FOR_EDUCATION,
    BUYING_HOME,
    FOR_TREATMENT,
    PROF_DEDUCTION
}

/*
 * Lists six tax deduction kinds as plain constants without data.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

@Keep
enum class TaxDeductionType {
    FOR_ME,
    FOR_CHILDREN,
    FOR_EDUCATION,
    BUYING_HOME,
    FOR_TREATMENT,
    PROF_DEDUCTION;
}

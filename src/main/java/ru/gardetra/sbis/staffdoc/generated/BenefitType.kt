/*
 * Lists the two benefit kinds: CHILD_BIRTH and CHILD_CARE.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class BenefitType {
    CHILD_BIRTH,
    CHILD_CARE
}

/*
 * Wraps one TaxVariant, which starts empty with no tag by default.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class TaxModel (
        var taxModel: TaxVariant = TaxVariant()
)

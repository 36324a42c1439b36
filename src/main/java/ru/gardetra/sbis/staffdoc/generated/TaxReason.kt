/*
 * One selectable deduction reason: id, text, selection flag and an optional maximum amount.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class TaxReason (
        var reasonId: Int = 0,
        var reasonText: String = "",
        var isSelected: Boolean = false,
        var maxAmount: Double? = null
)

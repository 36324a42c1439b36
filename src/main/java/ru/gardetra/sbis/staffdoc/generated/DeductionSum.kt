/*
 * Parcelable pairing of a deduction text with a signed sum, defaulting to empty values.
 */
package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeductionSum(
    var deductionStr: String = "",
    var sum: SumWithSign = SumWithSign()) : Parcelable

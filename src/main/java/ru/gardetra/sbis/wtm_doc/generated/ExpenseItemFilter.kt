/*
 * Holds the criteria for querying expense items as a Parcelable; parentId must be passed but may
 * be null, and the other criteria default to null.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ExpenseItemFilter(
        var parentId: Long?,
        var searchString: String? = null,
        var topPopularExpense: Boolean? = null,
        var usedByType: Short? = null
) : Parcelable

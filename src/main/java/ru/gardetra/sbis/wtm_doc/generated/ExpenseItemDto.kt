/*
 * Holds one expense item as a Parcelable data class for passing between Android components; only
 * id and docId must be given, and the other fields have defaults.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ExpenseItemDto(
        var id: UUID,
        var docId: Long,
        var isSection: Boolean = false,
        var parentId: Long? = null,
        var expenseItemDescription: String = "",
        var dailyAllowance: Boolean = false,
        var accountId: Long? = null
) : Parcelable

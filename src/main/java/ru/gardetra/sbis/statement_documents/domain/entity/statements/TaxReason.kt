/*
 * One deduction reason option; reasonId identifies it when the selection changes, and maxAmount
 * stays null unless set.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class TaxReason(
    val reasonId: Int = 0,
    val reasonText: String = "",
    val isSelected: Boolean = false,
    val maxAmount: Double? = null
) : Parcelable, Serializable

/*
 * Holds one period's value of an accrual: the numeric sum and its percent text.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccrualValue(
    val sum: Double,
    val percent: String
) : Parcelable

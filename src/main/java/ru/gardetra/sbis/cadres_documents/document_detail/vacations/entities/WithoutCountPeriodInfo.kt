/*
 * Holds one period's text, a rest text and optional rest and total day counts.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, which writes and reads every constructor property.
 */
@Parcelize
data class WithoutCountPeriodInfo(
        val period: String,
        val rest: String,
        val daysRest: Double?,
        val daysAll: Double?
) : Parcelable

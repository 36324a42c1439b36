/*
 * Holds the details of a tax notification. Every field except the two nullable dates has a
 * default, so callers must pass only the dates.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class TaxNotification(
        val date : Date?,
        val notificationNumber: String = "",
        val notificationDate: Date?,
        val notificationAddress: String = "",
        val amount: Double? = null,
        val returnTax: Boolean = false
) : Parcelable

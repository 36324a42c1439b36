/*
 * Parcelable payload that carries an ExpenseReportViewFilter to refresh listeners through
 * DataRefreshedCallback.onEvent.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ExpenseReportViewCallbackResult(
    var filter: ExpenseReportViewFilter
) : Parcelable

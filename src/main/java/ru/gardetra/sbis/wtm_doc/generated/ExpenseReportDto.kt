/*
 * Parcelable carrier for one expense report with its company, date, optional sum, expense items
 * and optional RpDocument.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * docUuid and date have no defaults, so every construction must pass them; waitFullInfo is the
 * only read-only field.
 */
@Keep
@Parcelize
data class ExpenseReportDto(
    var docId: Long = 0L,
    var docUuid: UUID,
    var title: String = "",
    var companyId: Long = 0L,
    var companyName: String = "",
    var date: Date,
    var expensesSum: BigDecimal? = null,
    var expenseItems: ArrayList<ExpenseInfoDto> = arrayListOf(),
    var rpDocument: RpDocument? = null,
    val waitFullInfo: Boolean = false
) : Parcelable

package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Дополнительные данные к запросу.
 *
 * [sumTotal] Итоговая сумма авансовых отчетов в списке.
 *
 */
@Parcelize
@Keep
data class ExpenseReportViewMetadata (
    var sumTotal: BigDecimal? = null
) : Parcelable

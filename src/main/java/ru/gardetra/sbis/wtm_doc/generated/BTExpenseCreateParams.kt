package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры создания расхода.
 */
@Keep
@Parcelize
data class BTExpenseCreateParams(
    var docUuid: UUID,
    var personIds: ArrayList<Long> = arrayListOf(),
    var expenseItemId: Long? = null,
    var accountId: Long? = null,
    var title: String? = null,
    var comment: String? = null,
    var sum: Double? = null,
    var sumChangedManually: Boolean? = null,
    var dailyAllowance: Boolean? = null,
    var dailyAllowanceList: BTDailyAllowanceList? = null
) : Parcelable

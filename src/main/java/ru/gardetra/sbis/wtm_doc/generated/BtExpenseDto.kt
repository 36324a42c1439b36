/*
 * Describes one expense entry as a mutable, parcelable value, so it can move between Android
 * components intact; amounts use BigDecimal, and extra details sit in a map from Long ids to
 * BtExpenseInfoDto.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BtExpenseDto(
        var expenseItemId: Long = 0L,
        var accountId: Long? = null,
        var title: String = "",
        var comment: String? = null,
        var fullNames: ArrayList<String> = arrayListOf(),
        var persons: ArrayList<Long> = arrayListOf(),
        var sum: BigDecimal? = null,
        var amountLevel: BtAmountLevel? = null,
        var hasParent: Boolean = false,
        var dailyAllowance: Boolean = false,
        var sumChangedManually: Boolean = false,
        var expenseInfoToPerson: HashMap<Long, BtExpenseInfoDto> = HashMap(),
        val canEdit: Boolean = true
) : Parcelable

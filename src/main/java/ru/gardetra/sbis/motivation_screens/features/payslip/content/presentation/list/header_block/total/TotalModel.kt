/*
 * Holds the total row's data: a string resource for the settlement title, an amount, and a screen
 * tag that getMenuTag inserts into a formatted resource string.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.total

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.motivation_common.money.Money
import ru.gardetra.sbis.motivation_screens.R

data class TotalModel(
    @StringRes
    val settlementTitleRes: Int,
    val money: Money,
    private val screenTag: String
) {

    fun getMenuTag(context: Context): String = context.getString(
        R.string.motivation_payslip_settlement_type_toggle_tag,
        screenTag
    )
}

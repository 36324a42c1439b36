/*
 * Row model for one payout. It holds the raw name, sum and date, the display-ready date, month and
 * sum strings, and the style and padding resources, compared through the ComparableItem contract.
 */
package ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.cells

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import java.util.Date

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * VM с детализированными данными выплаты.
 */
data class PayoutItemRecordVM(
    val name: String,
    val sum: Double,
    val date: Date,
    val isMonth: Boolean,
    val formattedDate: String,
    val formattedMonth: String,
    val formattedSum: String,
    val isMoney: Boolean = true,
    @StyleRes val valueSumAppearanceStyleRes: Int,
    /** Отступ вверху. */
    @AttrRes val paddingTop: Int,
    /** Отступ внизу. */
    @AttrRes val paddingBottom: Int
) : ComparableItem<PayoutItemRecordVM> {

    /** @SelfDocumented */
    override fun areTheSame(vm: PayoutItemRecordVM): Boolean {
        // Identity uses only date and sum, so rows that differ only in name or formatting count as
        // the same item. For example, two 1500.0 payouts on one date match.
        return date == vm.date && sum == vm.sum
    }
}

/*
 * Converts the payout items of one group into bound list rows and picks each row's vertical
 * padding from where it sits relative to month items. toListData walks the items once and
 * remembers whether the previous item was given short bottom padding. For each item it builds a
 * PayoutItemRecordVM with a formatted date, month and sum. toListItem then wraps that view model
 * in a sticky month layout or a non-sticky row layout.
 */
package ru.gardetra.sbis.motivation.feature.payouts.presentation.mappers

import androidx.annotation.AttrRes
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.design.R as sbisR
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.cells.PayoutItemRecordVM
import ru.gardetra.sbis.motivation.generated.PayoutGroupItem
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter
import ru.gardetra.sbis.motivation.presentation.utils.formatMonth
import ru.gardetra.sbis.motivation.presentation.utils.getFormattedYearWithPrefix

@FragmentScope
internal class PayoutItemMapper(
    private val valuesFormatter: ValuesFormatter
) : Mapper<List<PayoutGroupItem>> {

    private fun List<PayoutGroupItem>.toListData(): List<Item<*, *>> {
        // This is true only right after a month item, because both month branches set it and both
        // row branches clear it.
        var previousItemHasShortPadding = false
        val result = mutableListOf<Item<*, *>>()

        forEach {
            val currentItemHasShortPadding: Boolean
            val itemVM = when {
                // first() is reached only inside forEach, so an empty list returns an empty result
                // without calling it. For the items [month, row, row, month, row], the top/bottom
                // padding comes out as 4/2, 2/8, 8/8, 8/2, 2/8.
                first() == it && it.isMonth -> {
                    currentItemHasShortPadding = true
                    it.toViewModel(paddingTop = PADDING_4, paddingBottom = PADDING_2)
                }
                it.isMonth -> {
                    currentItemHasShortPadding = true
                    it.toViewModel(paddingTop = PADDING_8, paddingBottom = PADDING_2)
                }
                previousItemHasShortPadding -> {
                    currentItemHasShortPadding = false
                    it.toViewModel(paddingTop = PADDING_2, paddingBottom = PADDING_8)
                }
                else -> {
                    currentItemHasShortPadding = false
                    it.toViewModel(paddingTop = PADDING_8, paddingBottom = PADDING_8)
                }
            }

            // This must be assigned after the when so that the next item sees what kind this item
            // was.
            previousItemHasShortPadding = currentItemHasShortPadding
            // Items are appended in input order with one row per item, so the output has exactly
            // as many rows as the input has items.
            result.add(itemVM.toListItem())
        }

        return result
    }

    private fun PayoutItemRecordVM.toListItem(): Item<*, *> {
        // Both branches differ in layout and stickiness: month headers are sticky, plain rows are
        // not.
        return if (isMonth) {
            BindingItem(
                item = this,
                layoutId = R.layout.motivation_payout_month_item,
                vm = this,
                options = Options(
                    isSticky = true,
                    isFullSpan = true
                )
            )
        } else {
            BindingItem(
                item = this,
                layoutId = R.layout.motivation_payout_row_item,
                vm = this,
                options = Options(
                    isSticky = false,
                    isFullSpan = true
                )
            )
        }
    }

    /**
     * The padding arguments are theme attribute ids taken from the companion, not pixel sizes.
     * outDate feeds both the short date and the month text with its year prefix, and sum is
     * formatted with its fraction.
     */
    private fun PayoutGroupItem.toViewModel(
        @AttrRes paddingTop: Int,
        @AttrRes paddingBottom: Int
    ) = PayoutItemRecordVM(
        name = name,
        sum = sum,
        outDate = outDate,
        isMonth = isMonth,
        formattedShortDate = outDate.formatDateShort(),
        formattedMonth = outDate.getFormattedYearWithPrefix(outDate.formatMonth()),
        formattedSum = valuesFormatter.formatMoneyWithFraction(sum),
        unitAppearance = R.style.MotivationUnitAppearance_Payments,
        paddingTop = paddingTop,
        paddingBottom = paddingBottom,
    )

    /**
     * This always wraps the rows in Plain, which the check in PayoutGroupMapper relies on.
     */
    override fun map(data: List<PayoutGroupItem>): ListData =
        Plain(data.toListData())

    companion object {
        @AttrRes
        private val PADDING_2 = sbisR.attr.offset_3xs
        @AttrRes
        private val PADDING_4 = sbisR.attr.offset_2xs
        @AttrRes
        private val PADDING_8 = sbisR.attr.offset_s
    }
}

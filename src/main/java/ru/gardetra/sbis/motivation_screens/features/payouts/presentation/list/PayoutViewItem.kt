/*
 * Models three kinds of payout list rows: a month header with an amount, a payout-status header
 * and a single payout. Each variant turns its raw data into display values (dates to strings,
 * status to a string resource id, paid flag to an offset), wraps them in a PayoutsItemModel and
 * passes that to its own list item class. The ResourceProvider is used only by Month, to build the
 * month name.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list

import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.common.util.dateperiod.formatMonth
import ru.gardetra.sbis.common.util.dateperiod.getFormattedYearWithPrefix
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation_common.money.Money
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.payouts.data.model.PayoutType
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.month.PayoutMonthItem
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.payout.PayoutItem
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.type.PayoutTypeItem

/** Модель представления отдельного элемента списка. */
sealed interface PayoutViewItem {

    /** К отображаемой модели. */
    fun toDisplayModel(resourceProvider: ResourceProvider): Item<out Any, out RecyclerView.ViewHolder>

    /** Месяц. */
    data class Month(private val date: Date, private val money: Money) : PayoutViewItem {

        // The localized month text from formatMonth is passed as the prefix to the year formatter,
        // so one label carries both month and year; money is passed through unformatted.
        override fun toDisplayModel(resourceProvider: ResourceProvider): Item<out Any, out RecyclerView.ViewHolder> {
            return PayoutMonthItem(
                PayoutsItemModel.Month(
                    date = date.getFormattedYearWithPrefix(date.formatMonth(resourceProvider)),
                    money = money
                )
            )
        }
    }

    /** Тип. */
    data class Type(private val value: PayoutType) : PayoutViewItem {

        override fun toDisplayModel(resourceProvider: ResourceProvider): Item<out Any, out RecyclerView.ViewHolder> {
            return PayoutTypeItem(
                PayoutsItemModel.PayoutType(
                    titleRes = when (value) {
                        // Used as an expression without else, so the when must cover every
                        // PayoutType; a new status will not compile until it gets a title here.
                        PayoutType.IN_PROGRESS -> R.string.motivation_payouts_type_in_process
                        PayoutType.PLANNING -> R.string.motivation_payouts_type_planned
                        PayoutType.PAID -> R.string.motivation_payouts_type_paid
                    }
                )
            )
        }
    }

    /** Выплата. */
    data class Payout(
        private val date: Date,
        private val description: String,
        private val money: Money,
        private val isPaid: Boolean
    ) : PayoutViewItem {

        /**
         * Paid payouts get the wider X2L start offset and all others get M, so the paid flag
         * decides only the indent, not the content.
         */
        override fun toDisplayModel(resourceProvider: ResourceProvider): Item<out Any, out RecyclerView.ViewHolder> {
            return PayoutItem(
                PayoutsItemModel.Payout(
                    date = date.formatDateShort(),
                    description = description,
                    money = money,
                    startOffset = if (isPaid) Offset.X2L else Offset.M
                )
            )
        }
    }
}

package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_common.money.Money

/** Модель отдельного элемента списка. */
sealed interface PayoutsItemModel {

    /** Месяц. */
    data class Month(val date: String, val money: Money) : PayoutsItemModel

    /** Тип. */
    data class PayoutType(@StringRes val titleRes: Int) : PayoutsItemModel

    /** Выплата. */
    data class Payout(val date: String, val description: String, val money: Money, val startOffset: Offset) :
        PayoutsItemModel
}

/*
 * Converts items of the generated payout collection into the list's own PayoutViewItem. map reads
 * the variant's integer type tag, casts the held value to the matching generated model and hands
 * it to one of three private extensions. These produce a type header, a month total or a single
 * payout, with money converted through toUiModel.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.data

import javax.inject.Inject

import ru.gardetra.sbis.motivation.generated.PayoutMonthViewModel
import ru.gardetra.sbis.motivation.generated.PayoutType
import ru.gardetra.sbis.motivation.generated.PayoutViewModel
import ru.gardetra.sbis.motivation.generated.PayoutViewVariant
import ru.gardetra.sbis.motivation_common.money.toUiModel
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutViewItem

/**
 * Преобразование модели элемента списка в [PayoutViewItem].
 */
class PayoutItemMapper @Inject constructor() {

    private fun PayoutMonthViewModel.mapMonth() =
        PayoutViewItem.Month(
            date = receiveDate,
            money = value.toUiModel()
        )

    private fun PayoutViewModel.mapPayout() =
        PayoutViewItem.Payout(
            date = receiveDate,
            description = comment,
            money = value.toUiModel(),
            isPaid = isInPaidGroup
        )

    private fun PayoutType.mapPayoutType() = PayoutViewItem.Type(
        value = when (this) {
            // Translates the generated enum to the data.model PayoutType one for one; there is no
            // else branch, so the when covers every generated constant.
            PayoutType.IN_PROGRESS -> ru.gardetra.sbis.motivation_screens.features.payouts.data.model.PayoutType.IN_PROGRESS
            PayoutType.PLANNING -> ru.gardetra.sbis.motivation_screens.features.payouts.data.model.PayoutType.PLANNING
            PayoutType.PAID -> ru.gardetra.sbis.motivation_screens.features.payouts.data.model.PayoutType.PAID
        }
    )

    /**
     * Tag 0 yields Type, 1 Month and 2 Payout. For example, tag 1 casts the value to
     * PayoutMonthViewModel and returns Month(receiveDate, money). Any other tag throws
     * IllegalStateException.
     */
    fun map(item: ru.gardetra.sbis.motivation.generated.PayoutViewItem): PayoutViewItem = when (item.value.getType()) {
        0 -> (item.value.getValue() as PayoutType).mapPayoutType()
        1 -> (item.value.getValue() as PayoutMonthViewModel).mapMonth()
        2 -> (item.value.getValue() as PayoutViewModel).mapPayout()
        else -> throw IllegalStateException("Не поддержанный тип варианта ${PayoutViewVariant::class.java.name} = ${item.value.getType()}")
    }
}

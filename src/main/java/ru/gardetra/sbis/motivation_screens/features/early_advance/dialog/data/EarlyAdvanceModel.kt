/*
 * Early-advance banner data: requestable amount, optional minimum request, card number and card
 * flag.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.data

import ru.gardetra.sbis.motivation_common.money.Money

data class EarlyAdvanceModel(
    val canBeRequested: Money,
    val minValue: Money?,
    val cardNumber: String,
    val isCard: Boolean
)

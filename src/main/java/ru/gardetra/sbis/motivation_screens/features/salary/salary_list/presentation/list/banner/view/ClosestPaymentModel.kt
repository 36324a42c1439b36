/*
 * Holds a payment date, a PaymentState, a Money amount, and the propNumber and propIsCard fields,
 * with data-class equality and copy.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view

import java.util.Date

import ru.gardetra.sbis.motivation_common.closest_payment.PaymentState
import ru.gardetra.sbis.motivation_common.money.Money

data class ClosestPaymentModel(
    val closestPaymentDate: Date,
    val paymentState: PaymentState,
    val value: Money,
    val propNumber: String,
    val propIsCard: Boolean
)

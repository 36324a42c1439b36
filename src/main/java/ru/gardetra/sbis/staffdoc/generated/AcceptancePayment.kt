package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Данные об оплате
 * @property paymentDescription Описание оплаты
 * @property paymentSum Сумма
 */
@Keep
data class AcceptancePayment(var paymentDescription: String="", var paymentSum: Double? = null)

package ru.gardetra.sbis.traffic_police_fine.generated

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * An empty paymentLink selects the form with account details; all amounts may be null.
 */
@Keep
data class PaymentParams (
        // Ссылка для оплаты, пусто для формы с реквизитами счета
        var paymentLink: String = "",
        // Сумма
        var amount: BigDecimal? = null,
        // Комиссия
        var commission: BigDecimal? = null,
        // итоговая сумма
        var comissionAmount: BigDecimal? = null
)

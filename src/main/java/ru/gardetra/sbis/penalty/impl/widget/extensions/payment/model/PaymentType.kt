package ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model

/**
 * Тип оплаты штрафа.
 */
enum class PaymentType {

    /**
     * The mapper draws every value the same way; only onPaymentButtonClick sees which one it is.
     */
    CARD,
    HAND,

}

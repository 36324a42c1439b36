package ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model

import java.util.UUID

/**
 * Модель связки идентификатора [docId] документа и типа оплаты [paymentType] в виджете штрафа.
 *
 * @param docId Идентификатор документа.
 * @param paymentType Тип оплаты штрафа.
 */
data class PenaltyPaymentTypeModel(
    val docId: UUID,
    val paymentType: PaymentType,
)

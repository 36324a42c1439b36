package ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model

import java.util.UUID

/**
 * Связка идентификатора документа [docId] и ссылки [url] на оплату штрафа.
 *
 * @param docId Идентификатор документа.
 * @param url Ссылка на оплату.
 */
data class PenaltyPaymentLinkModel(
    val docId: UUID,
    val url: String,
)

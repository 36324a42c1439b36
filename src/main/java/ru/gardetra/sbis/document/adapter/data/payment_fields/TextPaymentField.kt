package ru.gardetra.sbis.document.adapter.data.payment_fields

import java.util.UUID

/**
 * Отображаемое на карточке поле-строка.
 *
 * @property title строка для отображения
 */
data class TextPaymentField(
        override val uuid: UUID,
        override val title: String,
        override val isAlwaysShown: Boolean) : PaymentField()

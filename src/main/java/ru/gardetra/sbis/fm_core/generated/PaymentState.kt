package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/** Состояние оплаты */
@Keep
public enum class PaymentState {
    /** Не определено */
    NOT_DEFINED,
    /** Не оплачено */
    NOT_PAID,
    /** Частично оплачено */
    PARTIALLY_PAID,
    /** Оплачено */
    PAID
}

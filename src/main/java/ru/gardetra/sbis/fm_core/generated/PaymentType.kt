package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/** Тип оплаты */
@Keep
public enum class PaymentType {
    /** Картой */
    CARD,
    /** Наличными */
    CASH,
    /** Онлайн оплата */
    ONLINE,
    /** В счёт зарплаты */
    SALLARY,
    /** Смешанная оплата */
    MIXED
}

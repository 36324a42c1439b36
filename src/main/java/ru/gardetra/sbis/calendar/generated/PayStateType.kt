package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/** Состояние оплаты */
@Keep
enum class PayStateType {

    /** Не оплачено */
    UNPAID,

    /** Предоплата полной суммы */
    FULL_PREPAYMENT,

    /** Предоплата */
    PREPAYMENT,

    /** В кредит */
    CREDIT,

    /** Принимаются платежи */
    IN_PROCESS,

    /** Частично оплачено */
    INCOMPLETE,

    /** Переплата */
    OVERPAID,

    /** Проведено */
    COMPLETED,

    /** Неизвестно */
    UNKNOWN

}

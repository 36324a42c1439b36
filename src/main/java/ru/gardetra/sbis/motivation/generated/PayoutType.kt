package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 *  Payment type The order is important!
 */
@Keep
enum class PayoutType {

    /**
     *  Подразумевает процесс выплаты.
     */
    IN_PROGRESS,

    /**
     *  Идет планирование размера.
     */
    PLANNING,

    /**
     *  Уже оплачено.
     */
    PAID
}

package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Перечисление нормализованных видов оплаты
 */
@Keep
enum class PaymentTypeEnum {

    /** помесячно */
    BY_MONTH,

    /** за час */
    BY_HOUR,

    /** посменно */
    BY_SHIFT
}

/*
 * Three payout types; @Keep preserves them through code shrinking.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Тип выплаты.
 */
@Keep
enum class PayoutTypeEnum {
    PROCESSING,
    PLANNED,
    ISSUED
}

package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Тип мотивации: поощрение или взыскание.
 */
@Keep
enum class MotivationTypeEnum {
    INCENTIVE,
    PENALTY
}

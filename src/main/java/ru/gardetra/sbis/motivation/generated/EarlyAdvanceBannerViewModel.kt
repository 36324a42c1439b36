package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Модель данных запроса аванса.
 * @property canBeRequested Поле запроса (максимальной) суммы аванса
 * @property minRequest Поле запроса (минимальной) суммы аванса
 * @property card Информация о карте
 */
@Keep
data class EarlyAdvanceBannerViewModel (
    var canBeRequested: Money = Money(),
    var minRequest: Money? = null,
    var card: String = "",
    var `isCard`: Boolean = false
)

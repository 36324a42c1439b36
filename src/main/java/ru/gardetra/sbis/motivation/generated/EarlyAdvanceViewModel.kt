package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Модель данных экрана аванса.
 * @property canBeRequested Поле запроса (максимальной) суммы аванса
 * @property alreadyRequested Поле запрошенной суммы аванса
 * @property message Сообщение
 * @property detailMessage Детальное сообщение
 * @property bankNames Названия банков
 */
@Keep
data class EarlyAdvanceViewModel (
    var canBeRequested: Money = Money(),
    var alreadyRequested: Money? = null,
    var message: String = "",
    var detailMessage: String = "",
    var bankNames: java.util.ArrayList<String> = java.util.ArrayList<String>()
)

package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Данные о долге
 * @property title Название
 * @property value Сумма долга
 */
@Keep
data class Debt (
    var title: String = "",
    var `value`: Money = Money()
)

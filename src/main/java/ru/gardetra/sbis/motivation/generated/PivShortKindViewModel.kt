package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Категория/вид поощрения/взыскания
 * @property id         Идентификатор
 * @property name       Наименование
 */

@Keep
data class PivShortKindViewModel (
    var id: Long = 0,
    var name: String = ""
)

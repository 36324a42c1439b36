package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Кнопка "три точки"
 * @property id Идентификатор
 */
@Keep
data class Dots (
    var id: Long? = null
)

package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Тип якорной сущности для параметров пагинации списка рейтингов
 */
@Keep
data class RatingListAnchor(
    val dummy: Unit? = null
)

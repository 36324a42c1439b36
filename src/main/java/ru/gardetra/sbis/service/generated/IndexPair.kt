package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Перемещение элемента коллекции: с позиции firstIndex на позицию secondIndex.
 */
@Keep
data class IndexPair(
    var firstIndex: Long = 0,
    var secondIndex: Long = 0
)

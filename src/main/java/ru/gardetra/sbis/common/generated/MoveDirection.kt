package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Направление перемещения элемента (папки) в списке.
 */
@Keep
enum class MoveDirection {
    UP,
    DOWN
}

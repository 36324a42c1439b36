package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Кнопка «Ещё» в папке иерархической коллекции.
 *
 * @property pos позиция кнопки в коллекции
 */
@Keep
data class MoreButton(val pos: Long = 0)

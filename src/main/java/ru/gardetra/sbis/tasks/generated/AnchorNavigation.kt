package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Класс, реализующий навигацию между задачами
 *
 * @property limit - количество элементов, которое необходимо вернуть
 * @property anchorTask - задача-якорь, от которой необходимо загрузить элементы
 * @property isForwardDirection - направление выборки
 */
@Keep
data class AnchorNavigation(
    var limit: Long = 0,
    var anchorTask: UUID? = null,
    var isForwardDirection: Boolean = true
)

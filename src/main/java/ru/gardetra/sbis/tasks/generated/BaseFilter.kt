package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Базовый класс фильтров
 *
 * @property title - заголовок фильтра
 * @property uuid - идентификатор фильтра
 * @property titleColor - цвет шрифта
 * @property counters - счетчики
 * @property isSelected - выбран ли фильтр
 */
@Keep
data class BaseFilter(
    var title: String = "",
    var uuid: UUID? = null,
    var titleColor: ColorSchemeType = ColorSchemeType.BLACK,
    var counters: TasksCounter = TasksCounter(),
    var isSelected: Boolean = false
)

package ru.gardetra.sbis.calendar.data

/**
 * Событие отображения кнопки возврата к текущему дню
 *
 * @property show - значение видимости кнопки
 * @property animated - флаг необходимости анимировать появление/скрытие кнопки
 */
data class ShowTodayButtonEvent(
    val show: Boolean,
    val animated: Boolean = false
)

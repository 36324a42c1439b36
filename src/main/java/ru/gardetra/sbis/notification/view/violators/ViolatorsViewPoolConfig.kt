package ru.gardetra.sbis.notification.view.violators

/**
 * Данные для конструктора пулов представления нарушений
 *
 * @property [maxShownPersonsNumber] max количество лиц для отображения
 * @property [violationsOnScreenNumber] количество нарушений на которые может быть рассчитано представление
 * (дополнительные вью создаются после этого числа)
 */
data class ViolatorsViewPoolConfig(
    val maxShownPersonsNumber: Int,
    val violationsOnScreenNumber: Int
)

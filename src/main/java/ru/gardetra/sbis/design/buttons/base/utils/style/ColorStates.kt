package ru.gardetra.sbis.design.buttons.base.utils.style

/**
 * Наборы состояний для цветов кнопки в порядке: нажатое, недоступное, обычное.
 * Отрицательное значение означает отсутствие состояния.
 */
val COLOR_STATES: Array<IntArray> = arrayOf(
    intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
    intArrayOf(-android.R.attr.state_enabled),
    intArrayOf()
)

/**
 * Наборы состояний для цветов кнопки в порядке: нажатое, обычное.
 */
val PRESSED_COLOR_STATES: Array<IntArray> = arrayOf(
    intArrayOf(android.R.attr.state_pressed),
    intArrayOf()
)

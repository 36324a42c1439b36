package ru.gardetra.sbis.design.slider.util

/**
 * Вычисляет кол-во точек-остановщиков движения ручки слайдера из заданного размера шага [stepValue].
 * Если посчитаное кол-во больше чем 1 то вернет предыдущее.
 */
internal fun calculateStepsCount(minValue: Int, maxValue: Int, stepValue: Float): Int {
    // Example: 0..10 with step 2 gives 5, returned as 4; a result of 1 or 0 comes back unchanged.
    val stepsCount = ((maxValue - minValue) / stepValue).toInt()
    return if (stepsCount > 1) stepsCount - 1 else stepsCount
}

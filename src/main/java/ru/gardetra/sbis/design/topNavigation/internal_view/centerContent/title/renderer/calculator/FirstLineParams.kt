package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.renderer.calculator

/**
 * Параметры первой линии текста заголовка.
 *
 * [left] — позиция левого края первой линии
 * [baseline] — позиция baseline первой линии
 */
internal class FirstLineParams(
    var left: Float = 0f,
    var baseline: Float = 0f
) {
    /**
     * Overwrites both fields in place and returns the same instance, so one object can be refilled
     * and passed on in a single expression.
     */
    fun set(left: Float, baseline: Float): FirstLineParams {
        this.left = left
        this.baseline = baseline
        return this
    }
}

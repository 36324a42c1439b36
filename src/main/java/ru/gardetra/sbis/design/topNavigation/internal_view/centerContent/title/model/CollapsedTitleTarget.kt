package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.model

import androidx.annotation.Px

import kotlin.math.roundToInt

/**
 * Данные для расчета цели анимации свернутого заголовка.
 *
 * @property titleCenterX X, к которой сходится текст заголовка
 * @property titleCenterY Y, к которой сходится текст заголовка
 * @property leftBound Левая граница доступного пространства для размещения заголовка
 * @property rightBound Правая граница доступного пространства для размещения заголовка
 */
internal data class CollapsedTitleTarget(
    @Px val titleCenterX: Float,
    @Px val titleCenterY: Float,
    @Px val leftBound: Int,
    @Px val rightBound: Int,
) {

    /**
     * Расчитать позицию левого края свернутого заголовка по X внутри [leftBound] и [rightBound] в зависимости от
     * [titleWidth].
     */
    fun calculateTitleLeft(@Px titleWidth: Int): Int {
        // Centre the title on titleCenterX, then clamp it into the bounds. Example: centre 100,
        // width 60 gives 70; with bounds 0..120 the upper limit is 60, so the result is 60.
        val left = (titleCenterX - titleWidth / 2f).roundToInt()
        // Keeps the right edge within rightBound. A title wider than the space falls back to
        // leftBound so that coerceIn always gets min <= max.
        val right = (rightBound - titleWidth).coerceAtLeast(leftBound)
        return left.coerceIn(leftBound, right)
    }

    /**
     * Расчитать позицию верхнего края свернутого заголовка по Y в зависимости от [titleHeight].
     */
    fun calculateTitleTop(@Px titleHeight: Int): Int {
        return (titleCenterY - titleHeight / 2f).roundToInt()
    }

    /**
     * Получить доступную ширину под заголовок.
     */
    val availableWidth: Int
        // Zero, not negative, when the bounds are inverted.
        get() = (rightBound - leftBound).coerceAtLeast(0)
}

package ru.gardetra.sbis.widget_player.layout

import kotlin.math.max
import ru.gardetra.sbis.widget_player.converter.style.FloatPosition

/**
 * Отступы, занимаемые плавающей view, и их потребление по высоте при размещении соседнего контента.
 */
internal class FloatingViewInsets private constructor(
    val position: FloatPosition,
    private val width: Int,
    private val height: Int,
    private val consumedHeight: Int,
    private val consumedHeightOffsetAccumulator: Int,
    val isConsumed: Boolean
) {

    /**
     * Ширина, не потреблённая контентом. 0, если отступ потреблён ([isConsumed]).
     */
    val unconsumedWidth = if (isConsumed) 0 else width

    /**
     * Высота, не потреблённая контентом.
     */
    val unconsumedHeight = max(height - consumedHeight, 0)

    /**
     * A zero or negative size starts out consumed, so its unconsumed width is 0.
     */
    constructor(position: FloatPosition, width: Int, height: Int) : this(
        position = position,
        width = width,
        height = height,
        consumedHeight = 0,
        consumedHeightOffsetAccumulator = 0,
        isConsumed = width <= 0 || height <= 0
    )

    /**
     * Возвращает отступы, в которых потреблённая высота равна [height] с учётом накопленного смещения.
     * Если отступ уже потреблён, возвращается текущий экземпляр.
     */
    fun consumeHeightInset(height: Int): FloatingViewInsets {
        // Once consumed, an inset is final and no later call changes it.
        if (isConsumed) return this
        // Consumed height is set, not added: earlier offsets carry over through the accumulator.
        // For example, with height 100 and an offset of 30, consumeHeightInset(50) gives 80
        // consumed; 70 would reach 100 and mark it consumed.
        return FloatingViewInsets(
            position = position,
            width = width,
            height = this.height,
            consumedHeight = height + consumedHeightOffsetAccumulator,
            consumedHeightOffsetAccumulator = consumedHeightOffsetAccumulator,
            isConsumed = height + consumedHeightOffsetAccumulator >= this.height
        )
    }

    /**
     * Возвращает отступы, в которых потреблённая высота и накопленное смещение увеличены на [offset].
     * Если отступ уже потреблён, возвращается текущий экземпляр.
     */
    fun consumeHeightOffsetInset(offset: Int): FloatingViewInsets {
        if (isConsumed) return this
        // The offset goes into both values, so later consumeHeightInset calls keep it.
        return FloatingViewInsets(
            position = position,
            width = width,
            height = this.height,
            consumedHeight = consumedHeight + offset,
            consumedHeightOffsetAccumulator = consumedHeightOffsetAccumulator + offset,
            isConsumed = consumedHeight + offset >= this.height
        )
    }

    companion object {
        /**
         * Полностью потреблённые отступы нулевого размера.
         */
        val CONSUMED = FloatingViewInsets(FloatPosition.LEFT, 0, 0)
    }
}

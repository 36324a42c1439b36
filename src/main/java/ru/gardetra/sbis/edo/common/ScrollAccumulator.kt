package ru.gardetra.sbis.edo.common

import kotlin.math.abs

/** Аккумулятор суммы пройденной дистанции со скролла, счетчик считает как движение вверх, так и движение вниз */
class ScrollAccumulator(
    private var orientation: ScrollOrientation = ScrollOrientation.VERTICAL,
    private var scrollThreshold: Int = DEFAULT_ACCUMULATED_SCROLL_THRESHOLD,

    /** Накопленное пройдённое расстояние со скролла */
    var accumulatedScroll: Int = 0
) {

    /** Определяет, был ли хоть какой-то скролл или нет */
    fun hasScroll() = abs(accumulatedScroll) > 0

    /** Определяет, пройденный скролл превышает пороговое значение или нет */
    fun isOverThreshold() = abs(accumulatedScroll) > scrollThreshold

    /**
     * Обработчик события скролла контейнера,
     * здесь происходит суммирование накопленной дистанции со скролла, при смене ориентации скролла, сумма сбрасывается
     * @param dx - расстояние скрола по горизонтали
     * @param dy - расстояние скрола по вертикали
     */
    fun onScrolled(dx: Int, dy: Int) {
        // Only one axis is summed at a time. A nonzero dx always takes priority over dy, so a
        // diagonal event switches the sum to the horizontal axis.
        when (orientation) {
            ScrollOrientation.VERTICAL -> {
                // если скролл происходит и по вертикали и по горизонтали, переключаем слушатель на горизонтальный скролл
                if (dx != 0) {
                    orientation = ScrollOrientation.HORIZONTAL
                    // The sum restarts on the new axis, so 200 vertical followed by dx = -30 gives
                    // -30.
                    accumulatedScroll = dx
                } else if (dy != 0) {
                    // Reversing direction drops the old sum, so 200 followed by dy = -40 gives
                    // -40, not 160. A zero sum is never reset.
                    if (accumulatedScroll > 0 && dy < 0 || accumulatedScroll < 0 && dy > 0) {
                        // сброс, когда направление скрола сменилось на обратное
                        accumulatedScroll = 0
                    }
                    accumulatedScroll += dy
                }
            }
            ScrollOrientation.HORIZONTAL -> {
                // аналогично, если скролл происходит и по вертикали и по горизонтали, переключаем слушатель на вертикальный скролл
                if (dy != 0) {
                    // In horizontal mode a nonzero dy takes priority and restarts the sum on the
                    // vertical axis.
                    orientation = ScrollOrientation.VERTICAL
                    accumulatedScroll = dy
                } else if (dx != 0) {
                    if (accumulatedScroll > 0 && dx < 0 || accumulatedScroll < 0 && dx > 0) {
                        // сброс, когда направление скрола сменилось на обратное
                        accumulatedScroll = 0
                    }
                    accumulatedScroll += dx
                }
            }
        }
    }
}

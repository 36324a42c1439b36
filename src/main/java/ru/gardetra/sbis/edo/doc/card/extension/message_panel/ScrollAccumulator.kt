package ru.gardetra.sbis.edo.doc.card.extension.message_panel

import kotlin.math.abs

/**
 * Compared in the same units as dx and dy, with a strict check, so exactly 300 is not over the
 * threshold.
 */
private const val THRESHOLD = 300

/**
 * Вспомогательный класс для аккумуляции текущей скролы по заданной ориентации (вертикальная [ScrollOrientation.VERTICAL] и
 * горизонтальная [ScrollOrientation.HORIZONTAL]).
 *
 * @property orientation     текущая ориентация скролла
 * @property accumulatedScroll аккумулированное значение скролла в текущей ориентации
 */
class ScrollAccumulator(
    var orientation: ScrollOrientation = ScrollOrientation.VERTICAL,
    var accumulatedScroll: Int = 0
) {

    /** Признак: аккумулированная скрола более указанного порогового значения. */
    fun isOverThreshold(): Boolean = abs(accumulatedScroll) > THRESHOLD

    /**
     * Уведомление о новом скролле.
     *
     * @param dx текущее значение скрола по горизонтали
     * @param dy текущее значение скрола по вертикали
     */
    fun onScrolled(dx: Int, dy: Int) {
        // Example: vertical, dy 200 then 150 gives 350, which is over the threshold. A following
        // dy of -50 resets the value to -50. A dx other than zero switches the axis and restarts
        // from dx, ignoring dy in that call. Zero dx and dy change nothing.
        when (orientation) {
            ScrollOrientation.VERTICAL -> {
                when {
                    //  смена ориентации
                    dx != 0 -> {
                        orientation = ScrollOrientation.HORIZONTAL
                        accumulatedScroll = dx
                    }

                    //  хранение аккумулированной скролы
                    dy != 0 -> {
                        // The total is reset when the sign changes, so only movement in the
                        // current direction is counted.
                        if ((accumulatedScroll > 0 && dy < 0) || (accumulatedScroll < 0 && dy > 0)) {
                            //  смена направления скролинга
                            accumulatedScroll = 0
                        }
                        accumulatedScroll += dy
                    }
                }
            }
            ScrollOrientation.HORIZONTAL -> {
                when {
                    //  смена ориентации
                    dy != 0 -> {
                        orientation = ScrollOrientation.VERTICAL
                        accumulatedScroll = dy
                    }

                    //  хранение аккумулированной скролы
                    dx != 0 -> {
                        if ((accumulatedScroll > 0 && dx < 0) || (accumulatedScroll < 0 && dx > 0)) {
                            //  смена направления скролинга
                            accumulatedScroll = 0
                        }
                        accumulatedScroll += dx
                    }
                }
            }
        }
    }
}

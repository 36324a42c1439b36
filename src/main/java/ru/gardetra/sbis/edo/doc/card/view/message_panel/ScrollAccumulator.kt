/*
 * Keeps a running scroll total along one axis at a time and reports when its magnitude passes 300.
 * Each onScrolled call either switches axis and restarts the total from the new delta, or adds the
 * delta on the current axis, first dropping the total if its sign reverses.
 */
package ru.gardetra.sbis.edo.doc.card.view.message_panel

import kotlin.math.abs

private const val THRESHOLD = 300

internal class ScrollAccumulator(
    var orientation: ScrollOrientation = ScrollOrientation.VERTICAL,
    var accumulatedScroll: Int = 0
) {
    /**
     * The comparison is strict, so a total of exactly 300 or -300 is not over.
     */
    val isOverThreshold get() = abs(accumulatedScroll) > THRESHOLD

    /**
     * Накапливает прокрутку по текущей оси. При прокрутке по другой оси начинает накопление заново,
     * при смене направления прокрутки сбрасывает накопленное значение.
     */
    fun onScrolled(horizontalScroll: Int, verticalScroll: Int) {
        when (orientation) {
            ScrollOrientation.VERTICAL -> if (horizontalScroll != 0) {
                orientation = ScrollOrientation.HORIZONTAL
                accumulatedScroll = horizontalScroll
            } else if (verticalScroll != 0) {
                // Example: a total of 250 and a delta of -40 gives -40, not 210.
                if (accumulatedScroll > 0 && verticalScroll < 0 || accumulatedScroll < 0 && verticalScroll > 0) {
                    accumulatedScroll = 0
                }
                accumulatedScroll += verticalScroll
            }
            // When both deltas are nonzero, the other axis wins, so the call switches axis and the
            // current-axis delta is ignored.
            ScrollOrientation.HORIZONTAL -> if (verticalScroll != 0) {
                orientation = ScrollOrientation.VERTICAL
                accumulatedScroll = verticalScroll
            } else if (horizontalScroll != 0) {
                if (accumulatedScroll > 0 && horizontalScroll < 0 || accumulatedScroll < 0 && horizontalScroll > 0) {
                    accumulatedScroll = 0
                }
                accumulatedScroll += horizontalScroll
            }
        }
    }
}

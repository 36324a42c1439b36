/*
 * Hands out pie chart colors from two fixed palettes, pale and base, cycling through each with its
 * own counter. Callers take colors one at a time with getColor, can advance a counter without
 * taking a color via skipColor, and call reset to start both cycles over. The counters are plain
 * fields with no synchronization, and each call changes them.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal.style

import ru.gardetra.sbis.design.theme.global_variables.GraphsBaseColor.*
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Поставщик цветов диаграммы, перебираемых по кругу.
 */
internal class CycleColorsProvider() {

    /**
     * Список бледных цветов диаграммы.
     */
    private val paleColors by nonSyncLazy {
        // Built on first access and holds twelve entries, so the pale cycle repeats every twelve
        // calls.
        listOf(
            GRAPHS_PALE_1.toSbisColor(), GRAPHS_PALE_2.toSbisColor(), GRAPHS_PALE_3.toSbisColor(),
            GRAPHS_PALE_4.toSbisColor(), GRAPHS_PALE_5.toSbisColor(), GRAPHS_PALE_6.toSbisColor(),
            GRAPHS_PALE_7.toSbisColor(), GRAPHS_PALE_8.toSbisColor(), GRAPHS_PALE_9.toSbisColor(),
            GRAPHS_PALE_10.toSbisColor(), GRAPHS_PALE_11.toSbisColor(), GRAPHS_PALE_12.toSbisColor()
        )
    }

    /**
     * Список основных цветов диаграммы.
     */
    private val baseColors by nonSyncLazy {
        listOf(
            GRAPHS_BASE_1.toSbisColor(), GRAPHS_BASE_2.toSbisColor(), GRAPHS_BASE_3.toSbisColor(),
            GRAPHS_BASE_4.toSbisColor(), GRAPHS_BASE_5.toSbisColor(), GRAPHS_BASE_6.toSbisColor(),
            GRAPHS_BASE_7.toSbisColor(), GRAPHS_BASE_8.toSbisColor(), GRAPHS_BASE_9.toSbisColor(),
            GRAPHS_BASE_10.toSbisColor(), GRAPHS_BASE_11.toSbisColor(), GRAPHS_BASE_12.toSbisColor()
        )
    }

    /**
     * Индекс для бледных цветов.
     */
    private var paleColorIndex: Int = 0

    /**
     * Индекс для основных цветов.
     */
    private var baseColorIndex: Int = 0

    /**
     * Метод получения основного или бледного цвета диаграммы.
     */
    fun getColor(isPaleColor: Boolean): SbisColor {
        // The counter moves before the lookup, so after reset the first pale color returned is
        // entry 1, and entry 0 comes up on the twelfth call (12 mod 12 = 0).
        return if (isPaleColor) {
            paleColorIndex += 1
            // mod keeps the result in 0..11 even if the counter overflows to a negative Int, e.g.
            // -1 mod 12 = 11.
            paleColors[paleColorIndex.mod(paleColors.size)]
        } else {
            baseColorIndex += 1
            baseColors[baseColorIndex.mod(baseColors.size)]
        }
    }

    /**
     * Метод сброса цветовых индексов.
     */
    fun reset() {
        // Both cycles restart together, and the next getColor of either kind returns entry 1
        // again.
        paleColorIndex = 0
        baseColorIndex = 0
    }

    /**
     * Метод пропуска цвета в соответсвии с переданным флагом.
     */
    fun skipColor(isPaleColor: Boolean) {
        // Moves only the chosen counter, so the next getColor of that kind skips one entry, e.g.
        // the base counter goes from 3 to 4 and the next base color is entry 5.
        if (isPaleColor) paleColorIndex++ else baseColorIndex++
    }
}

/*
 * Compares two TitleLevel values by the dp font size of their appearance.
 */
package ru.gardetra.sbis.design

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Уровни заголовка: стандартный размер меньше размера "чуть больше стандартного".
 */
class TitleLevelTest {

    /**
     * The cast throws ClassCastException if a level's fontSize is not given in dp.
     */
    private fun TitleLevel.dp() = (appearance.fontSize as SbisDimen.Dp).dimenDp

    @Test
    fun `the standard title size is smaller than the slightly larger one`() {
        assertTrue(TitleLevel.CONTROLS_FONTSIZE_M.dp() < TitleLevel.CONTROLS_FONTSIZE_L.dp())
    }
}

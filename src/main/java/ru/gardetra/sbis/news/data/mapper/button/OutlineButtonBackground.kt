/*
 * Gives outline-mode news buttons the border-only background; their colors come from
 * OutlineButtonStyle, which reuses the fill styles.
 */
package ru.gardetra.sbis.news.data.mapper.button

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground

/**
 * Фон кнопки вида [NewsButtonViewMode.OUTLINE]: только обводка.
 */
internal class OutlineButtonBackground : NewsButtonBackground {
    override fun getBackground(): SbisButtonBackground = SbisButtonBackground.BorderOnly
}

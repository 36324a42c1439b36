/*
 * Gives link-mode news buttons the transparent background; their colors come from LinkButtonStyle.
 */
package ru.gardetra.sbis.news.data.mapper.button

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground

/**
 * Фон кнопки вида [NewsButtonViewMode.LINK]: без фона.
 */
internal class LinkButtonBackground : NewsButtonBackground {
    override fun getBackground(): SbisButtonBackground = SbisButtonBackground.Transparent
}

package ru.gardetra.sbis.news.data.mapper.button

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground

/**
 * Фон кнопки вида [NewsButtonViewMode.FILL]: заливка фоном стиля.
 */
internal class FillButtonBackground : NewsButtonBackground {
    override fun getBackground(): SbisButtonBackground = SbisButtonBackground.Default
}

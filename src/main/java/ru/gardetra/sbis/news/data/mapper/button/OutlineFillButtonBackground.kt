package ru.gardetra.sbis.news.data.mapper.button

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground

/**
 * Фон кнопки вида [NewsButtonViewMode.OUTLINE_FILL]: обводка с заливкой фоном стиля.
 */
internal class OutlineFillButtonBackground : NewsButtonBackground {
    override fun getBackground(): SbisButtonBackground = SbisButtonBackground.FilledSame
}

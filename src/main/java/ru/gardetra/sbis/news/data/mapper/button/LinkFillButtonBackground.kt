package ru.gardetra.sbis.news.data.mapper.button

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground

/**
 * Фон кнопки вида [NewsButtonViewMode.LINK_FILL]: кнопка-ссылка на заливке фоном стиля.
 */
internal class LinkFillButtonBackground : NewsButtonBackground {
    override fun getBackground(): SbisButtonBackground = SbisButtonBackground.FilledSame
}

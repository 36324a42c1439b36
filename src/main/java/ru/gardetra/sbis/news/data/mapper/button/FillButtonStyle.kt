/*
 * Maps each of the seven color roles of a news button to the matching standard button style. The
 * class is open, and the link, outline, link fill and outline fill style classes inherit it
 * unchanged, so these modes share its colors and differ through their background classes.
 */
package ru.gardetra.sbis.news.data.mapper.button

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.infoButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.warningButtonStyle

/**
 * Стили цвета кнопки с заливкой ([NewsButtonViewMode.FILL]): стандартные стили кнопок.
 */
internal open class FillButtonStyle : NewsButtonStyle {
    /**
     * Getters match roles to styles one to one by name, and a subclass overriding one changes that
     * role only for its own mode.
     */
    override fun getPrimary(): SbisButtonStyle = primaryButtonStyle
    override fun getSuccess(): SbisButtonStyle = successButtonStyle
    override fun getDanger(): SbisButtonStyle = dangerButtonStyle
    override fun getSecondary(): SbisButtonStyle = secondaryButtonStyle
    override fun getUnaccented(): SbisButtonStyle = unaccentedButtonStyle
    override fun getInfo(): SbisButtonStyle = infoButtonStyle
    override fun getWarning(): SbisButtonStyle = warningButtonStyle
}

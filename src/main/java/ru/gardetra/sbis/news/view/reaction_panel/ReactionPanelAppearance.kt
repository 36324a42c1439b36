package ru.gardetra.sbis.news.view.reaction_panel

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Варианты внешнего вида плашки реакций
 */
sealed interface ReactionPanelAppearance {

    /**
     * Светлая подложка (используется для дзена)
     */
    data class Light(val color: SbisColor? = null) : ReactionPanelAppearance

    /**
     * Тёмная подложка (используется для дзена)
     */
    data class Dark(val color: SbisColor? = null) : ReactionPanelAppearance

    /**
     * Стандартная подложка
     */
    data object Default : ReactionPanelAppearance

    /**
     * Контрастная подложка с тенью
     */
    data object Contrast : ReactionPanelAppearance

}

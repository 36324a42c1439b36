package ru.gardetra.sbis.news.view.reaction_panel

/**
 * Базовый интерфейс для стилизации панели реакций. Позволяет менять внешний вид панели по [ReactionPanelAppearance].
 */
internal interface StyledReactionPanel {
    /**
     * Стиль отображения реактивной панели.
     */
    var panelAppearance: ReactionPanelAppearance
}

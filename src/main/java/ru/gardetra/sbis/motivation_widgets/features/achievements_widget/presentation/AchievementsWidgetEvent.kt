package ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation

/**
 * Events for Achievements Widget.
 */
internal sealed interface AchievementsWidgetEvent {

    /**
     * Widget was clicked.
     */
    data object WidgetClicked : AchievementsWidgetEvent
}

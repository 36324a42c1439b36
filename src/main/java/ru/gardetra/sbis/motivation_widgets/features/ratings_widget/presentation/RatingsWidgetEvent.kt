package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation

/**
 * События отображения виджета рейтингов.
 */
sealed interface RatingsWidgetEvent {

    /**
     * Нажатие на дашборд виджета.
     */
    data object WidgetClicked : RatingsWidgetEvent

    /**
     * Нажатие на кнопку "Еще".
     */
    data object MoreClicked : RatingsWidgetEvent
}

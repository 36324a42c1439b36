/*
 * Events the rules widget's view sends to its controller.
 */
package ru.gardetra.sbis.my_vacations.widgets.rules.player_components

sealed interface RulesWidgetEvent {
    data object WidgetClicked : RulesWidgetEvent
}

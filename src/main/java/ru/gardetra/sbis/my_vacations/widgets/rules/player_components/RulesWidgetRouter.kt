/*
 * Opens the rules screen on the overlay when the controller asks.
 */
package ru.gardetra.sbis.my_vacations.widgets.rules.player_components

import ru.gardetra.sbis.my_vacations.rules.RulesFragment
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRouter

/**
 * Роутер виджета.
 */
class RulesWidgetRouter : BaseWidgetRouter() {

    /**
     * Метод для отображения окна с правилами.
     */
    fun openRules() {
        // The fragment's canonical class name serves as the tag, and each call makes a new
        // RulesFragment.
        executeOnOverlay {
            setFragmentWithTag(
                fragment = RulesFragment.newInstance(),
                backwardTransition = false,
                tag = RulesFragment::class.java.canonicalName
            )
        }
    }
}

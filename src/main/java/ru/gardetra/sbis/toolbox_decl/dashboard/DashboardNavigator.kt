package ru.gardetra.sbis.toolbox_decl.dashboard

import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigator

/**
 * Dashboard navigator. Allows carry out navigation commands in widgets.
 *
 * @see WidgetNavigator
 */
interface DashboardNavigator : WidgetNavigator {

    /**
     * Back to the previous screen.
     */
    fun navigateBack()
}

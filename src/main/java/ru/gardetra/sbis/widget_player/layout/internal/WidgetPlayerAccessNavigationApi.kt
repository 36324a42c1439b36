package ru.gardetra.sbis.widget_player.layout.internal

import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigator

/**
 * api для проксирования действий на прикладной уровень
 */
interface WidgetPlayerAccessNavigationApi {
    /**
     * Target for actions that widgets proxy to the application level.
     */
    val navigator: WidgetNavigator
}

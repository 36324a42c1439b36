package ru.gardetra.sbis.widget_player.mvi_extensions

import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigationContainer

/**
 * Роутер навигации для [WidgetNavigationContainer].
 */
interface WidgetRouter : Router<WidgetNavigationContainer>

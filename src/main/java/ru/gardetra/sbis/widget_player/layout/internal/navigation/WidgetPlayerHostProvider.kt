package ru.gardetra.sbis.widget_player.layout.internal.navigation

import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetPlayerHost

/**
 * Провайдер для получения ссылки на хоста.
 *
 */
internal interface WidgetPlayerHostProvider {

    /**
     * May return null, so callers must cope with a missing host.
     */
    fun provide(): WidgetPlayerHost?

}

package ru.gardetra.sbis.widget_player.layout.internal.navigation

import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigator

/**
 * Прокси или делегат для работы с навигацией виджетов в хосте.
 */
internal interface WidgetPlayerHostNavigator : WidgetNavigator {
    fun attachProvider(provider: WidgetPlayerHostProvider)

    /**
     * Drops the cached host so that the next navigation resolves it again from the current
     * provider.
     */
    fun invalidateHost()

    fun detachProvider()

}

package ru.gardetra.sbis.widget_player.contract

import ru.gardetra.sbis.widget_player.layout.widget.memory.WidgetMemoryTrimRegistry
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolCoordinator

/**
 * Зависимости плеера виджетов.
 */
interface WidgetPlayerDependency {

    /**
     * Координатор пулов виджетов, живущих всё время жизни приложения.
     */
    val applicationWidgetPoolCoordinator: WidgetPoolCoordinator

    /**
     * Реестр, через который пулы отдают память при её нехватке.
     */
    val memoryTrimRegistry: WidgetMemoryTrimRegistry
}

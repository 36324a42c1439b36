package ru.gardetra.sbis.widget_player.layout.widget.pool

import ru.gardetra.sbis.objectpool.ObjectPool
import ru.gardetra.sbis.widget_player.converter.cache.WidgetCacheKey
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.memory.WidgetMemoryTrimmer

/**
 * Держит пулы виджетов по их ключам.
 */
interface WidgetPoolCoordinator : WidgetMemoryTrimmer {

    /**
     * Пул виджетов с ключом [cacheKey]; создаётся ёмкостью [capacity], если его ещё нет.
     */
    fun takePool(cacheKey: WidgetCacheKey, capacity: Int): ObjectPool<Widget<WidgetElement>>

    /**
     * Уничтожить все виджеты в пулах.
     */
    fun clear()
}

/*
 * Keeps one bounded pool of widgets per cache key. Every pool is emptied on clear or on any
 * memory-trim signal, and each widget taken out is destroyed. Pools are created lazily and never
 * removed from the map, so a key keeps the capacity from its first takePool.
 */
package ru.gardetra.sbis.widget_player.layout.widget.pool.impl

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import ru.gardetra.sbis.objectpool.ObjectPool
import ru.gardetra.sbis.widget_player.converter.cache.WidgetCacheKey
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.memory.WidgetMemoryTrimType
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolCoordinator

/**
 * Координатор пулов виджетов: пул на каждый ключ, при нехватке памяти пулы пустеют.
 */
internal class WidgetPoolCoordinatorImpl : WidgetPoolCoordinator {

    private val pools = ConcurrentHashMap<WidgetCacheKey, WidgetPool>()

    /**
     * If two threads race, the factory may run twice, but getOrPut on a concurrent map stores and
     * returns a single pool. For a key that already has a pool, capacity is ignored.
     */
    override fun takePool(cacheKey: WidgetCacheKey, capacity: Int): ObjectPool<Widget<WidgetElement>> =
        pools.getOrPut(cacheKey) { WidgetPool(capacity) }

    /**
     * Every trim type is handled the same way: all pools are emptied.
     */
    override fun trim(type: WidgetMemoryTrimType) {
        clear()
    }

    override fun clear() {
        pools.values.forEach { it.clear() }
    }

    /**
     * Пул виджетов одного вида ограниченной ёмкости.
     */
    private class WidgetPool(private val capacity: Int) : ObjectPool<Widget<WidgetElement>> {

        private val widgets = ConcurrentLinkedQueue<Widget<WidgetElement>>()
        private val size = AtomicInteger()

        override fun take(): Widget<WidgetElement>? = widgets.poll()?.also { size.decrementAndGet() }

        /**
         * A slot is reserved by compare-and-set on size before the widget is offered, so
         * concurrent puts cannot exceed capacity. With capacity 2 and size 2, it returns false and
         * the widget is not stored.
         */
        override fun put(obj: Widget<WidgetElement>): Boolean {
            while (true) {
                val current = size.get()
                if (current >= capacity) return false
                if (size.compareAndSet(current, current + 1)) break
            }
            widgets.offer(obj)
            return true
        }

        fun clear() {
            while (true) {
                val widget = widgets.poll() ?: break
                size.decrementAndGet()
                widget.dispatchDestroy()
            }
        }
    }
}

/*
 * Plugs a view factory into the concurrent pool, so misses and pre-filling yield new views.
 */
package ru.gardetra.sbis.objectpool.impl

import android.view.View
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.objectpool.base.InflatableConcurrentObjectPool

/**
 * Пул вью вместимостью [capacity], новые вью которого создаёт [viewFactory].
 */
open class ViewFactoryConcurrentObjectPool<V : View>(
    private val viewFactory: ViewFactory<V>,
    capacity: Int
) : InflatableConcurrentObjectPool<V>(capacity) {

    /**
     * Each call asks the factory for a new view.
     */
    override fun createInstance(): V = viewFactory.createView()
}

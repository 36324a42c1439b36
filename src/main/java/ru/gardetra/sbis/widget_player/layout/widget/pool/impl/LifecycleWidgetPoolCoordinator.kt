/*
 * Wraps a pool coordinator so its pools live until the host lifecycle is destroyed. Every
 * coordinator call goes to the wrapped one, which is registered for memory trims when this object
 * is built, then unregistered and cleared on destroy.
 */
package ru.gardetra.sbis.widget_player.layout.widget.pool.impl

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.widget_player.layout.widget.memory.WidgetMemoryTrimRegistry
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolCoordinator

/**
 * Координатор пулов, живущий до уничтожения жизненного цикла хоста плеера.
 */
internal class LifecycleWidgetPoolCoordinator(
    private val coordinator: WidgetPoolCoordinator,
    lifecycle: Lifecycle,
    private val memoryTrimRegistry: WidgetMemoryTrimRegistry
) : WidgetPoolCoordinator by coordinator {

    init {
        memoryTrimRegistry.register(coordinator)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Unregistering comes first, so the registry no longer holds the coordinator by
                // the time its pools are cleared.
                memoryTrimRegistry.unregister(coordinator)
                coordinator.clear()
            }
        })
    }
}

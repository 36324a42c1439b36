/*
 * Keeps pools in the host's ViewModelStore. Calls are delegated to the wrapped coordinator, which
 * is registered for memory trims when the ViewModel is created and is unregistered and cleared in
 * onCleared, when the store drops it.
 */
package ru.gardetra.sbis.widget_player.layout.widget.pool.impl

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.widget_player.layout.widget.memory.WidgetMemoryTrimRegistry
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolCoordinator

/**
 * Координатор пулов, живущий в ViewModelStore хоста плеера.
 */
internal class ViewModelWidgetPoolCoordinator(
    private val coordinator: WidgetPoolCoordinator,
    private val memoryTrimRegistry: WidgetMemoryTrimRegistry
) : ViewModel(), WidgetPoolCoordinator by coordinator {

    init {
        memoryTrimRegistry.register(coordinator)
    }

    override fun onCleared() {
        memoryTrimRegistry.unregister(coordinator)
        coordinator.clear()
    }
}

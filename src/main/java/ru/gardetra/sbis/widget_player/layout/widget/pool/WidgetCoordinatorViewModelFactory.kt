/*
 * Creates the ViewModel coordinators for widget pools: for any requested class it builds a
 * ViewModelWidgetPoolCoordinator from a new WidgetPoolCoordinatorImpl and the memory trim registry
 * in the provider's dependency.
 */
package ru.gardetra.sbis.widget_player.layout.widget.pool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.widget_player.layout.widget.pool.impl.ViewModelWidgetPoolCoordinator
import ru.gardetra.sbis.widget_player.layout.widget.pool.impl.WidgetPoolCoordinatorImpl

/**
 * Фабрика ViewModel-координаторов пулов переиспользуемых виджетов.
 *
 * @property provider [WidgetPoolProvider].
 */
internal class WidgetCoordinatorViewModelFactory(
    private val provider: WidgetPoolProvider,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked, so the cast holds only when ViewModelWidgetPoolCoordinator or
     * one of its supertypes is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ViewModelWidgetPoolCoordinator(
            WidgetPoolCoordinatorImpl(),
            provider.dependency.memoryTrimRegistry
        ) as T
    }
}

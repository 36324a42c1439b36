/*
 * Hands out object pools of reusable widgets by cache key and capacity, sending each request to a
 * coordinator chosen by the lifecycle in the pool settings. Coordinators are created on first use
 * and cached per lifecycle in this instance. The application coordinator comes from the player
 * dependency, the host-ViewModel one from the owner's ViewModel store, and the host-lifecycle one
 * is built over the owner's lifecycle and the memory trim registry.
 */
package ru.gardetra.sbis.widget_player.layout.widget.pool

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.objectpool.ObjectPool
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerDependency
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.WidgetCacheKey
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.pool.impl.LifecycleWidgetPoolCoordinator
import ru.gardetra.sbis.widget_player.layout.widget.pool.impl.ViewModelWidgetPoolCoordinator
import ru.gardetra.sbis.widget_player.layout.widget.pool.impl.WidgetPoolCoordinatorImpl

/**
 * Провайдер пулов переиспользуемых виджетов.
 *
 * @property dependency зависимости плеера виджетов.
 * @property viewModelStoreOwner владелец, хранилище ViewModel-ей которого поддерживает область видимости
 * ViewModel-координаторов в пуле переиспользуемых виджетов.
 * @property lifecycleOwner владелец жизненного цикла, в рамках которого работает основное представление,
 * использующее виджеты из пула.
 *
 * Хранилище, из которого по идентификатору и размеру можно извлечь нужный пул.
 */
internal class WidgetPoolProvider(
    val dependency: WidgetPlayerDependency,
    private val viewModelStoreOwner: ViewModelStoreOwner? = null,
    private val lifecycleOwner: LifecycleOwner? = null,
) {

    /**
     * Holds one coordinator per WidgetPoolLifecycle, and the initial capacity of 3 matches the
     * three lifecycles handled in createCoordinator.
     */
    private val coordinators =
        LinkedHashMap<WidgetPoolLifecycle, WidgetPoolCoordinator>(3)

    fun provide(component: WidgetComponent<WidgetElement>) = provide(component.cacheKey, component.poolSettings)

    /**
     * A capacity of zero or below, as in NO_POOL, turns pooling off and returns null without
     * creating any coordinator.
     */
    fun provide(
        cacheKey: WidgetCacheKey,
        settings: WidgetPoolSettings,
    ): ObjectPool<Widget<WidgetElement>>? = if (settings.capacity > 0) {
        // If the needed owner is missing, createCoordinator returns null and nothing is cached, so
        // the next call tries to create the coordinator again.
        val coordinator = coordinators[settings.lifecycle] ?: run {
            createCoordinator(settings)?.also { coordinators[settings.lifecycle] = it }
        }
        // Null here means this lifecycle has no coordinator, for example HOST_VIEWMODEL when no
        // viewModelStoreOwner was given.
        coordinator?.takePool(cacheKey, settings.capacity)
    } else {
        null
    }

    private fun createCoordinator(settings: WidgetPoolSettings): WidgetPoolCoordinator? {
        return when (settings.lifecycle) {
            WidgetPoolLifecycle.APPLICATION -> dependency.applicationWidgetPoolCoordinator
            WidgetPoolLifecycle.HOST_VIEWMODEL -> {
                viewModelStoreOwner?.let {
                    // ViewModelLazy returns the coordinator already held in the owner's store if
                    // there is one, and it uses the factory only when the store has none.
                    ViewModelLazy(
                        ViewModelWidgetPoolCoordinator::class,
                        { viewModelStoreOwner.viewModelStore },
                        { WidgetCoordinatorViewModelFactory(this) }
                    ).value as WidgetPoolCoordinator
                }
            }
            WidgetPoolLifecycle.HOST_LIFECYCLE -> {
                lifecycleOwner?.let {
                    LifecycleWidgetPoolCoordinator(
                        WidgetPoolCoordinatorImpl(),
                        lifecycleOwner.lifecycle,
                        dependency.memoryTrimRegistry
                    )
                }
            }
        }
    }
}

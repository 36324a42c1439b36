/*
 * Tracks the visibility of menu items, each driven by a LiveData<Boolean> keyed by NavxIdDecl, and
 * keeps the last known value per item in a cache. observeVisibility swaps in a new provider map,
 * registers a forever observer on each provider, and sends a snapshot of the cache through the
 * callback when a value actually changes. reset removes those observers and clears all state.
 * Because the observers are not bound to a lifecycle, reset is the only point where they are
 * detached.
 */
package ru.gardetra.sbis.main_screen.widget.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.gardetra.sbis.main_screen.widget.presentation.contract.MenuItemCustomVisibilityProvider
import ru.gardetra.sbis.main_screen.widget.presentation.contract.MenuItemVisibilityObserver
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Базовая реализация интерфейса [MenuItemVisibilityObserver].
 */
internal class MenuItemVisibilityObserverImpl : MenuItemVisibilityObserver, MenuItemCustomVisibilityProvider {

    /**
     * Провайдеры видимости элементов.
     */
    private var visibilityProviders: Map<NavxIdDecl, LiveData<Boolean>> = emptyMap()

    /**
     * Наблюдатели из [visibilityProviders] для отслеживания изменения видимости.
     * Используется для освобождения При пересоздании списка [visibilityProviders].
     */
    private val visibilityObservers = mutableMapOf<NavxIdDecl, Observer<Boolean>>()

    /**
     * Текущая видимость элементов.
     */
    private val visibility = mutableMapOf<NavxIdDecl, Boolean>()

    override fun isItemConsideredVisible(id: NavxIdDecl): Boolean {
        // An item with no provider, or whose provider has no value yet, counts as visible, because
        // null != false; only a cached false together with a provider value of false hides it.
        return visibility[id] == true || visibilityProviders[id]?.value != false
    }

    override fun observeVisibility(
        visibilityProviders: Map<NavxIdDecl, LiveData<Boolean>>,
        onVisibilityChanged: (Map<NavxIdDecl, Boolean>) -> Unit
    ): Map<NavxIdDecl, Boolean> {
        // Map equality compares the entries, so passing an equal map skips re-subscription and
        // just returns a copy of the current cache.
        if (visibilityProviders == this.visibilityProviders) {
            return visibility.toMap()
        }

        // Must run before the provider field is replaced, because reset finds each observer's
        // LiveData by id in the old map.
        reset()

        this.visibilityProviders = visibilityProviders.toMutableMap()

        visibilityProviders.forEach { (navxId, data) ->
            data.value?.let { visibility[navxId] = it }

            visibilityObservers[navxId] = data.observeVisibility { isVisible ->
                if (visibility[navxId] == isVisible) {
                    return@observeVisibility
                }
                visibility[navxId] = isVisible
                // Passes a copy so the receiver cannot change the internal cache.
                onVisibilityChanged(visibility.toMap())
            }
        }

        return visibility.toMap()
    }

    override fun reset() {
        visibilityObservers.forEach { (navxId, observer) ->
            visibilityProviders[navxId]?.removeObserver(observer)
        }
        visibilityObservers.clear()
        visibilityProviders = emptyMap()
        visibility.clear()
    }

    private fun LiveData<Boolean>.observeVisibility(onChanged: (Boolean) -> Unit): Observer<Boolean> {
        val observer = Observer<Boolean> { onChanged(it) }
        // A forever observer stays attached until removeObserver is called in reset.
        observeForever(observer)

        return observer
    }
}

/*
 * Forwards navigation actions to the navigation container of a host that an attached provider
 * resolves lazily and caches until it is invalidated. attachProvider and detachProvider both reset
 * the cache, and invalidateHost has to be called whenever the host may have changed, because a
 * resolved value is kept. With no provider or no host, the action is skipped and a warning is
 * logged.
 */
package ru.gardetra.sbis.widget_player.layout.internal.navigation

import androidx.annotation.MainThread
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigationContainer
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetPlayerHost
import timber.log.Timber

/**
 * Слабая реализация [WidgetNavigator] для навигации виджетных потомков.
 * Мягко завершает выполнение при отсутствии хоста.
 */
@MainThread
internal class WidgetPlayerHostWeakNavigator : WidgetPlayerHostNavigator {

    private var provider: WidgetPlayerHostProvider? = null

    /**
     * Null while no provider is attached; otherwise the provider is asked at most once per
     * invalidation, on first navigation.
     */
    private var host: Lazy<WidgetPlayerHost?>? = null

    override fun attachProvider(provider: WidgetPlayerHostProvider) {
        this.provider = provider
        invalidateHost()
    }

    override fun detachProvider() {
        provider = null
        invalidateHost()
    }

    override fun invalidateHost() {
        host = provider?.let {
            // No synchronization, which matches the main-thread annotation on the class.
            lazy(LazyThreadSafetyMode.NONE) { it.provide() }
        }
    }

    override fun navigate(action: (WidgetNavigationContainer) -> Unit) {
        execute(action)
    }

    private inline fun execute(action: (WidgetNavigationContainer) -> Unit) {
        // Reached when the Lazy is null, or when provide returned null.
        host?.value?.let { action.invoke(it.widgetNavigationContainer) }
            ?: Timber.w(IllegalStateException(UNABLE_TO_PERFORM))
    }

    private companion object {
        const val UNABLE_TO_PERFORM = "Unable to perform navigation execute action, host is missing"
    }

}

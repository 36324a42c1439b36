/*
 * Pushes navigation counters to the menu adapter and to the side menu's navigation view. A single
 * counter source is chosen at construction: the menu's custom counters if present, otherwise the
 * subscription provider's counters. Both source types are mapped to NavigationCounters and
 * collected in the lifecycle owner's scope. Each emission is cached, so updateCounters can reapply
 * the latest values on demand.
 */
package ru.gardetra.sbis.main_screen.widget.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.tracing.Trace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.main_screen.widget.presentation.contract.NavigationViewCountersUpdater
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuAdapter
import ru.gardetra.sbis.main_screen_decl.env.MenuCounters
import ru.gardetra.sbis.main_screen_decl.env.NavigationMenu
import ru.gardetra.sbis.toolbox_decl.counters.CountersSubscriptionProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Базовая реализация интерфейса [NavigationViewCountersUpdater].
 */
internal class NavigationViewCountersUpdaterImpl(
    private val lifecycleOwner: LifecycleOwner,
    private val menu: NavigationMenu<*>,
    private val menuAdapter: NavigationMenuAdapter,
    private val countersSubscriptionProvider: CountersSubscriptionProvider?
) : NavigationViewCountersUpdater {

    /**
     * Stays null until the first emission, and until then updateCounters does nothing.
     */
    private var latestCounters: Map<String, NavigationCounters>? = null

    /**
     * Subscribing starts here. If neither source exists, nothing is collected and the cache stays
     * null.
     */
    init {
        getCountersSource()?.let(::subscribeOnCounters)
    }

    override fun updateCounters() {
        latestCounters?.let(::applyCounters)
    }

    /**
     * Returns null when there is no side menu or navView. In that case only the adapter is
     * updated.
     */
    private fun applyCounters(counters: Map<String, NavigationCounters>): Unit? {
        Trace.beginSection("MAIN_SCREEN_NavigationViewCountersUpdater#applyCounters")
        // The finally block closes the trace section even if an update throws.
        try {
            menuAdapter.updateCounters(counters)
            return menu.sideMenu?.navView?.updateCounters(counters)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Custom counters take precedence. The provider is used only when menu.customCounters is null.
     */
    private fun getCountersSource(): Flow<Map<String, NavigationCounters>>? {
        return menu.customCounters?.mapCustomCounters()
            // Если счетчики пришли в [CountersSubscriptionProvider], то нужно их использовать для обновления меню.
            ?: countersSubscriptionProvider?.counters?.mapProviderCounters()
    }

    /**
     * Keys are kept as they are, and each MenuCounters is copied field by field into
     * NavigationCounters.
     */
    private fun Flow<Map<String, MenuCounters>>.mapCustomCounters(): Flow<Map<String, NavigationCounters>> {
        return map { countersMap ->
            countersMap.mapValues { (_, counters) ->
                NavigationCounters(
                    counters.name,
                    counters.unreadCounter,
                    counters.unviewedCounter,
                    counters.totalCounter
                )
            }
        }
    }

    /**
     * Maps the provider's fields in the same way: unseenCount fills the slot that receives
     * unviewedCounter from custom counters.
     */
    private fun Flow<Map<String, UnreadAndTotalCounterModel>>.mapProviderCounters(): Flow<Map<String, NavigationCounters>> {
        return map { countersMap ->
            countersMap.mapValues { (_, counters) ->
                NavigationCounters(
                    counters.counterName,
                    counters.unreadCount,
                    counters.unseenCount,
                    counters.totalCount
                )
            }
        }
    }

    private fun subscribeOnCounters(counters: Flow<Map<String, NavigationCounters>>) {
        // Collection runs in lifecycleScope and is cancelled when the owner's lifecycle is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            counters.collect { newCounters ->
                latestCounters = newCounters
                // The cache is written before applying, so a later updateCounters repeats exactly
                // this emission.
                applyCounters(newCounters)
            }
        }
    }
}

package ru.gardetra.sbis.settings_main_screen_addon

import io.reactivex.Observable
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Адаптер ["счетчиков" типа [UnreadAndTotalCounterModel]] для отображения их в [NavigationItemView].
 */
internal class SettingsNavigationCounter(
        provider: CounterProvider<UnreadAndTotalCounterModel>
) : NavigationCounter {
    /**
     * Each counter subscribes to its own counterEventObservable. newCounter takes the unread
     * count and totalCounter the total from the same model.
     */
    override val newCounter: Observable<Int> = provider.counterEventObservable.map { it.unreadCount }
    override val totalCounter: Observable<Int> = provider.counterEventObservable.map { it.totalCount }
}

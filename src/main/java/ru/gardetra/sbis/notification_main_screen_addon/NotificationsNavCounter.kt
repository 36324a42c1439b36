/*
 * Feeds the menu item's new and total counters from one counter provider.
 */
package ru.gardetra.sbis.notification_main_screen_addon

import io.reactivex.Observable
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Счетчик пункта меню уведомлений: непрочитанные и общее количество уведомлений всех типов.
 */
internal class NotificationsNavCounter(provider: CounterProvider<UnreadAndTotalCounterModel>) : NavigationCounter {

    /**
     * Reads the plugin's lateinit factory provider, so it works only after that plugin's
     * dependencies are resolved. It asks for a provider with an empty set of types.
     */
    constructor() : this(
        NotificationMainScreenAddonPlugin.notificationCounterProviderFactory.get()
            .createNotificationCounterProvider(emptySet())
    )

    override val newCounter: Observable<Int> = provider.counterEventObservable.map { it.unreadCount }

    /**
     * Both counters map the same event stream, each taking one field.
     */
    override val totalCounter: Observable<Int> = provider.counterEventObservable.map { it.totalCount }
}

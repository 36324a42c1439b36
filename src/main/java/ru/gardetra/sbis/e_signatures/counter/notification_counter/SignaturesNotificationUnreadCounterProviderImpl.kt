/*
 * Exposes only the unread part of a combined unread-and-total counter: both the live stream and
 * the current value read unreadCount from the wrapped provider.
 */
package ru.gardetra.sbis.e_signatures.counter.notification_counter

import io.reactivex.Observable
import ru.gardetra.sbis.e_signatures_decl.counter.SignaturesCounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Основанный на [CounterProvider] поставщик непрочитанных запросов на подписание.
 *
 * @see SignaturesCounterProvider.Unread
 */
class SignaturesNotificationUnreadCounterProviderImpl(
    private val counterProvider: CounterProvider<UnreadAndTotalCounterModel>,
) : SignaturesCounterProvider.Unread {

    /**
     * Each get builds a new mapped Observable over the wrapped provider's stream; nothing is
     * cached here.
     */
    override val counterEventObservable: Observable<Int>
        get() = counterProvider.counterEventObservable.map { it.unreadCount }

    override val counter: Int get() = counterProvider.counter.unreadCount
}

package ru.gardetra.sbis.e_signatures.counter.notification_counter

import ru.gardetra.sbis.e_signatures_decl.counter.SignaturesCounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Основанный на [CounterProvider] поставщик общего количества запросов на подписание.
 *
 * @see SignaturesCounterProvider.Total
 */
class SignaturesNotificationTotalCounterProviderImpl(
    counterProvider: CounterProvider<UnreadAndTotalCounterModel>,
) : SignaturesCounterProvider.Total, CounterProvider<UnreadAndTotalCounterModel> by counterProvider

package ru.gardetra.sbis.calendar.data.counter

import ru.gardetra.sbis.counter_provider.AbstractCounterProvider
import ru.gardetra.sbis.counter_provider.CounterRepository
import ru.gardetra.sbis.toolbox_decl.counters.UnreadCounterModel

/**
 * Поставщик счётчика уведомлений календаря.
 */
internal class CalendarCounterProvider(
    repository: CalendarCounterRepository
) : AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>>(repository)

package ru.gardetra.sbis.e_signatures_decl.counter

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Счётчики раздела электронных подписей.
 */
interface SignaturesCounterProvider {

    /** Счётчик непрочитанных. */
    interface Unread : CounterProvider<Int>, Feature

    /** Счётчик непрочитанных и общего количества. */
    interface Total : CounterProvider<UnreadAndTotalCounterModel>, Feature
}

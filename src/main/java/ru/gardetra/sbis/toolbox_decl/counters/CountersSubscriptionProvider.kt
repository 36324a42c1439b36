package ru.gardetra.sbis.toolbox_decl.counters

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик счётчиков пунктов навигации.
 */
interface CountersSubscriptionProvider : Feature {

    /** Поток счётчиков по идентификаторам пунктов навигации. */
    val counters: Flow<Map<String, UnreadAndTotalCounterModel>>
}

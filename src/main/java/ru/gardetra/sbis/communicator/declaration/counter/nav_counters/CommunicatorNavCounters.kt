package ru.gardetra.sbis.communicator.declaration.counter.nav_counters

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Счётчики навигации мессенджера.
 */
interface CommunicatorNavCounters {

    /** Поставщик [CommunicatorNavCounters]. */
    interface Provider : Feature
}

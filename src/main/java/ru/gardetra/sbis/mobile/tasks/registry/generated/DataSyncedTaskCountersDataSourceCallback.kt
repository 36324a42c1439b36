/*
 * Base class for listeners of a counters sync event, where onEvent receives no data.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
abstract class DataSyncedTaskCountersDataSourceCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}

/*
 * Base class for listeners of a visit-card sync event, where onEvent receives a
 * TaskCardDataSyncedModel.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
abstract class DataSyncedTaskVisitCardDataSourceCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(data: TaskCardDataSyncedModel)
}

/*
 * Listener base with a name given at construction and returned by name(), plus an onEvent that
 * receives a DelegateDataSyncedModel.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

@Suppress("AddVarianceModifier")
@Keep
abstract class DataSyncedCallback (
    val name: String = ""
) {
    fun name(): String {
        return name
    }
    abstract fun onEvent(data: DelegateDataSyncedModel)
}

/*
 * Base for listeners receiving TaskCardDataSyncedModel through onEvent, with optional name.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
abstract class DataSyncedTaskCardDataSourceCallback(val name: String = "") {

    fun name() = name

    abstract fun onEvent(data: TaskCardDataSyncedModel)
}

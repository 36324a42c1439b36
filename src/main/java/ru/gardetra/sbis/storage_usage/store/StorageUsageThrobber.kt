/*
 * Pairs an operation type with its throbber state as one immutable value that @Parcelize lets
 * travel inside a Bundle.
 */
package ru.gardetra.sbis.storage_usage.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.app_settings.storage.generated.OperationType
import ru.gardetra.sbis.app_settings.storage.generated.ThrobberState

@Parcelize
data class StorageUsageThrobber(
    val type: OperationType,
    val state: ThrobberState
): Parcelable

/*
 * Holds one status entry as a mutable record that @Parcelize makes Parcelable, so it can be passed
 * through a Bundle or Intent. Every field has a default, so a no-argument instance is valid.
 */
package ru.gardetra.sbis.custom_status.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * localUuid and timestamp default to null, so readers must handle both being absent.
 */
@Keep
@Parcelize
data class Status(
    var privateId: Long = 0,
    var icon: Icon = Icon.EMOJI,
    var iconName: String = "",
    var title: String = "",
    var isWorking: Boolean = false,
    var isSystem: Boolean = false,
    var isFolder: Boolean = false,
    var isCurrent: Boolean = false,
    var syncStatus: CustomSyncStatus = CustomSyncStatus.SYNCHRONIZATION_NOT_REQUIRED,
    var localUuid: UUID? = null,
    var timestamp: Date? = null,
    var queueStatus: QueueStatus = QueueStatus.CALLS_UNAFFECTED,
) : Parcelable

package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

/**
 * Tells which delegation direction a DelegateDataSyncedModel refers to.
 */
@Keep
enum class DelegationSyncType {
    // Синхронизация входящих делегирований.
    INCOMING,
    // Синхронизация исходящих делегирований.
    OUTGOING
}

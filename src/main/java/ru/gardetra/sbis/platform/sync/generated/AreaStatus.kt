/*
 * Sync states of an area, delivered to AreaSyncStatusChangedCallback.onEvent.
 */
package ru.gardetra.sbis.platform.sync.generated

import androidx.annotation.Keep

/**
 * Статус синхронизации зоны
 */
@Keep
public enum class AreaStatus {
    NOT_RUNNING,
    RUNNING,
    NETWORK_WAITING,
    ERROR
}

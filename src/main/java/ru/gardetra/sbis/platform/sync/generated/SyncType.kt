/*
 * Kinds of area synchronization: partial and incremental.
 */
package ru.gardetra.sbis.platform.sync.generated

import androidx.annotation.Keep

/**
 * Тип синхронизации зоны
 */
@Keep
public enum class SyncType {
    PARTIAL,
    INCREMENTAL
}

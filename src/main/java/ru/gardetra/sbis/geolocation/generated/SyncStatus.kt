/*
 * One-constant enum; @Keep stops the shrinker removing or renaming it.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Статус синхронизации перемещения.
 */
@Keep
enum class SyncStatus {
    PRE_SYNC
}

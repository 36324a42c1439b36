/*
 * Carries a single optional Unit field and exposes the SYNCED_TYPES string constant.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Параметры метаинформации
 */
@Keep
public data class MetainfoParams(
    public val dummy: Unit? = null,
) {
    public companion object {
        public const val SYNCED_TYPES: String = "SyncedTypes"
    }
}

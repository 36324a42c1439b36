/*
 * Declares two string keys for configuration options; the data class itself holds only a nullable
 * Unit defaulting to null.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
data class ConfigOptions(
    val dummy: Unit? = null
) {
    companion object {
        const val IOS_NO_TILE_STUBS: String = "ios_no_tile_stubs"
        const val TILE_COLUMN_COUNT: String = "tile_column_count"
    }
}

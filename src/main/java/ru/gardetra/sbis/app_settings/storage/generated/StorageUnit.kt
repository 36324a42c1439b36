/*
 * Enumerates the two units, MB and GB, that a StorageAmount's size uses.
 */
package ru.gardetra.sbis.app_settings.storage.generated

import androidx.annotation.Keep

@Keep
enum class StorageUnit {
    MB,
    GB
}

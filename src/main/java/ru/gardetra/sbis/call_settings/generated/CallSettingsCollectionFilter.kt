/*
 * Holds a mutable list of item UUIDs, starting empty rather than null.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CallSettingsCollectionFilter(

    var itemIds: ArrayList<UUID> = ArrayList()
)

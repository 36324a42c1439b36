/*
 * Holds a person client model with its sync state, which defaults to synchronized, and an optional
 * last sync time.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class PersonClientModelExt (var data: PersonClientModel = PersonClientModel(),
                                var syncState: SyncStateType = SyncStateType.SYNCHRONIZED,
                                var lastSync: Date? = null
)

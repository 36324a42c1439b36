/*
 * Links a client UUID to an activity string and carries a sync state that defaults to SYNCED.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ClientToActivityLink(
    var clientId: UUID = UUID(0, 0),
    var activityId: String = "",
    var syncState: SyncStates = SyncStates.SYNCED
)

/*
 * Value pair that joins a client UUID with an activity's string identifier.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ClientToActivityId(
    var clientId: UUID = UUID(0, 0),
    var activityId: String = ""
)

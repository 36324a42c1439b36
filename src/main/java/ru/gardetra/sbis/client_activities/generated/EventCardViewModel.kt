/*
 * Mutable event card data: id, linked object and deal, regulation name, comment, date and
 * responsible person.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * A new instance takes the current time as its date and starts synced with no error.
 */
@Keep
data class EventCardViewModel(
    var id: String = "",
    var objectId: UUID? = null,
    var reglamentName: String? = null,
    var comment: String? = null,
    var date: Date = Date(),
    var responsibleId: UUID? = null,
    var responsibleName: String? = null,
    var responsiblePhoto: String? = null,
    var dealId: UUID? = null,
    var syncState: SyncStates = SyncStates.SYNCED,
    var syncError: String? = null
)

/*
 * Contact type record with a required id; icon key, color and title default to empty.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ContactTypesModel(
    var id: UUID,
    var iconKey: String = "",
    var iconColor: String = "",
    var title: String = "")

/*
 * Describes a group identified by a required UUID, with optional name, description, photo URL and
 * short name.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CloudRegistryListGroup(

        var group: UUID,
        var name: String? = null,
        var descriptionText: String? = null,
        var photoUrl: String? = null,
        var shortName: String? = null,
)

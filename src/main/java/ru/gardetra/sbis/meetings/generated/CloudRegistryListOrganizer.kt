/*
 * Describes an organizer identified by a required numeric id; every other field is optional text
 * and defaults to null.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class CloudRegistryListOrganizer(

        var id: Long,
        var name: String? = null,
        var descriptionText: String? = null,
        var region: String? = null,
        var address: String? = null,
        var phone: String? = null,
        var photoUrl: String? = null,
        var webUrl: String? = null
)

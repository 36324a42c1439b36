/*
 * Holds an item keyed by an Int id, with title, optional subtitle, photo URL and name. Every
 * property has a default, so a no-argument constructor exists.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.profiles.generated.PersonName

@Keep
data class GeneralSelectionInt (
        var id: Int = 0,
        var title: String = "",
        var subtitle: String? = null,
        var isFolder: Boolean = false,
        var photoUrl: String? = null,
        var name: PersonName? = null
)

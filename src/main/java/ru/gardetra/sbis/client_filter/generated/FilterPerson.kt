/*
 * Holds a person's name parts, display name and optional photo URL and decoration, all mutable
 * with defaults.
 */
package ru.gardetra.sbis.client_filter.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class FilterPerson(
    var id: UUID = UUID(0L, 0L),
	var lastName: String = "",
	var firstName: String = "",
	var patronymic: String = "",
	var name: String = "",
	var photoUrl: String? = null,
	var photoDecoration: FilterPersonDecoration? = null
) {
}

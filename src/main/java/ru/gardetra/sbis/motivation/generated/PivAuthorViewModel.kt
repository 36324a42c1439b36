/*
 * Mutable data holder for a person's UUID, avatar URL, name, position and optional decoration,
 * where each default instance gets a fresh random UUID.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.PersonDecoration
import java.util.UUID

@Keep
public data class PivAuthorViewModel(
    var personUuid: UUID = UUID.randomUUID(),
    var avatarUrl: String = "",
    var name: String = "",
    var position: String = "",
    var personDecoration: PersonDecoration? = null
)

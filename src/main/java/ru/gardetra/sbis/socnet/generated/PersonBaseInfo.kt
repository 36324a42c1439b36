package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Базовые сведения о персоне.
 */
@Keep
data class PersonBaseInfo(
    var person: UUID? = null,
    var url: String? = null,
    var photoDecoration: PersonDecoration? = null
)

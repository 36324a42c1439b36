package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Шапка публикации.
 */
@Keep
data class Caption(
    var header: String = "",
    var subheader: String = "",
    var photoUrl: String? = null,
    var photoDecoration: PersonDecoration? = null,
    var recipientsAllArray: ArrayList<String>? = null,
    var recipientsCount: Int = 0,
    var dateTime: Date? = null,
    var externalItemKind: CaptionExternalItemKind? = null,
    var externalItemUuid: UUID? = null
)

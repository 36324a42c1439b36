package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Базовый тип получателя
 */
@Keep
data class RecipientBase(
    var uuid: UUID = UUID(0, 0),
    var photoUrl: String = "",
    var decoration: PersonDecoration? = null,
    var comment: Comment = Comment(),
    var value: PivValueVariant = PivValueVariant(),
    var properties: EnumFlags<RecipientPropertiesFlags> = EnumFlags(0L)
)

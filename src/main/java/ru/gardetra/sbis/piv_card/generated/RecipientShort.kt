/*
 * Compact recipient made of an id, a photo URL and an employee-or-department variant.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class RecipientShort(
    var uuid: UUID = UUID(0, 0),
    var photoUrl: String = "",
    var recipient: RecipientShortVariant = RecipientShortVariant()
)

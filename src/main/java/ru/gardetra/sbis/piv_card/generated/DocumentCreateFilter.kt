/*
 * Holds a kind id, a recipient UUID and an optional foundation document UUID.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class DocumentCreateFilter(
    var kindId: Long = 0,
    var recipientUuid: UUID = UUID(0, 0),
    var foundationDocUuid: UUID? = null
)

/*
 * Pagination anchor holding lastUuid, where each default instance gets a new random UUID.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class FundAnchor (
    var lastUuid: UUID = UUID.randomUUID()
)

/*
 * Pagination anchor for type lists; each default instance gets a fresh random UUID.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class TypeAnchor(
    var lastUuid: UUID = UUID.randomUUID()
)

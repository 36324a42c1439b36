/*
 * Mutable data class pairing an order number with an attachment UUID.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SearchAnchor(
    var order: Int,
    var attachId: UUID,
)

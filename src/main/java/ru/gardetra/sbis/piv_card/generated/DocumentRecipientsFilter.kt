/*
 * Mutable value holding a document UUID, a page size and an optional anchor UUID.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class DocumentRecipientsFilter (
    var docUuid: UUID = UUID(0L, 0L),
    var pageSize: Long = 0,
    var anchor: UUID? = null)

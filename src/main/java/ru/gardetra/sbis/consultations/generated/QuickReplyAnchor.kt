/*
 * Pagination anchor for quick replies: id, pinned flag, sort value and optional parent id.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class QuickReplyAnchor(
    var id: UUID = UUID(0, 0),
    var isPinned: Boolean = false,
    var sort: Int = 0,
    var parent: UUID? = null
)

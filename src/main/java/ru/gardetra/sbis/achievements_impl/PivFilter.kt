/*
 * Mutable paging parameters for one document: an optional anchor, a more-pages flag and a page
 * size defaulting to 10.
 */
package ru.gardetra.sbis.achievements_impl

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.piv_document.generated.DocumentEmployeeAnchor

data class PivFilter @Inject constructor(
        val documentUUID: UUID,
        var anchor: DocumentEmployeeAnchor? = null,
        var hasMore: Boolean = false,
        var pageSize: Int = 10
)

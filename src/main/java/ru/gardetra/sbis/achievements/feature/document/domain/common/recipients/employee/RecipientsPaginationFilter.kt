/*
 * Describes one page request of a document's recipients: the document UUID, a page size and an
 * optional nullable anchor, converted for the generated controller API.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.employee

import java.util.UUID

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.piv_card.generated.DocumentRecipientsFilter

@ExcludeFromCoverageGenerated
data class RecipientsPaginationFilter(
    val docUUID: UUID,
    val pageSize: Long,
    val anchor: UUID?
) {
    /**
     * Passes the three fields positionally, so their order must keep matching the generated
     * DocumentRecipientsFilter constructor.
     */
    fun toController(): DocumentRecipientsFilter =
        DocumentRecipientsFilter(
            docUUID,
            pageSize,
            anchor
        )
}

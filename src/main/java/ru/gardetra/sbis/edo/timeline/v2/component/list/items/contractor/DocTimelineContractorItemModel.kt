/*
 * Holds the data for one contractor row of the timeline.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.contractor

import java.util.UUID

data class DocTimelineContractorItemModel(
    val uuid: UUID,
    val title: CharSequence,
    val roamingOperator: String?,
    val eventDate: String?
)

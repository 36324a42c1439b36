package ru.gardetra.sbis.edo.timeline.v2.component.list.items.event

import java.util.UUID
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelinePassageComponentStarter
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineStateByPassageClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelineIconModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelineTextModel

/**
 * Only title and topPadding are required. Every id, the icon, date, term and each click handler
 * may be null, so readers must handle their absence.
 */
internal data class DocTimelineEventHeaderItemModel(
    val uuid: UUID?,
    val stageUUID: UUID?,
    val activeEventUuid: UUID?,
    val eventCloudId: Long?,
    val title: DocTimelineTextModel,
    val icon: DocTimelineIconModel?,
    val date: String?,
    val term: String?,
    val detailsOpener: DocTimelineEventDetailsOpener?,
    val passageComponentStarter: DocTimelinePassageComponentStarter?,
    val stateByPassageClickHandler: DocTimelineStateByPassageClickHandler?,
    val topPadding: SbisDimen
)

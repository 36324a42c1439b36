/*
 * Describes an event header row: the text, icon, date and term to show, the event identifiers, and
 * optional handlers for opening details, starting passage and handling state clicks.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.event

import java.util.UUID
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelinePassageComponentStarter
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineStateByPassageClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelineIconModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelineTextModel

/**
 * Only title and topPadding must be given, and every other field defaults to null. As a data
 * class, its equality also compares the handler references.
 */
internal data class DocTimelineEventHeaderItemModel(
    val uuid: UUID? = null,
    val stageUUID: UUID? = null,
    val activeEventUuid: UUID? = null,
    val eventCloudId: Long? = null,
    val title: DocTimelineTextModel,
    val icon: DocTimelineIconModel? = null,
    val date: String? = null,
    val term: String? = null,
    val detailsOpener: DocTimelineEventDetailsOpener? = null,
    val passageComponentStarter: DocTimelinePassageComponentStarter? = null,
    val stateByPassageClickHandler: DocTimelineStateByPassageClickHandler? = null,
    val topPadding: SbisDimen
)

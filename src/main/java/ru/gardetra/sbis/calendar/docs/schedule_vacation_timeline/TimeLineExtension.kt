/*
 * Configures a document timeline component with the ids of a vacation schedule's document and then
 * refreshes it. When the schedule carries no nested document, the component is left untouched.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline

import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineDocumentIds
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

/**
 * Инициализация таймлайна
 */
fun DocTimelineComponent.scheduleVacationInit(
    scheduleDoc: VacationScheduleDto,
) {
    // With no nested document there are no ids to pass, so the function returns before setConfig
    // and refresh.
    val doc = scheduleDoc.rpDocument?.doc ?: return
    setConfig(
        DocTimelineConfig(
            documentIds = DocTimelineDocumentIds(
                uuid = doc.uuid,
                extId = doc.extId,
                type = doc.type
            ),
            null,
        )
    )
    // Reached only after setConfig has run with the new ids.
    refresh()
}

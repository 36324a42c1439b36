/*
 * Adapts a vacation schedule docflow container to TimelineDI, so the timeline obtains its
 * MobileTimeline through that container.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationDocflowApiContainer
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline

@Parcelize
internal class ScheduleVacationTimelineDIImpl(
    private val docflowApiProvider: ScheduleVacationDocflowApiContainer
) : TimelineDI {
    /**
     * docflowApi is read only when the returned Lazy is first accessed; each call of
     * mobileTimeline creates a new Lazy.
     */
    override fun mobileTimeline(): Lazy<MobileTimeline> = lazy { docflowApiProvider.docflowApi.getMobileTimeline() }
}

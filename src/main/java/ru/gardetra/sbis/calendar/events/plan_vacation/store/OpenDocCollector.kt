/*
 * A flow collector that turns a received document description into an OpenDoc label published
 * through the executor, optionally followed by a close-card label. The constructor flags choose
 * which document params go with the label and whether the card closes afterwards.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import android.os.Parcelable
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.Label.OnCloseCard
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.Label.OpenDoc
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationSelfOpen
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationShowPassage
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto
import java.util.UUID

internal class OpenDocCollector(
    private val startEdo: Boolean,
    private val profileUUID: UUID,
    private val impl: ExecutorImpl,
    private val closeAfterOpen: Boolean
) : FlowCollector<DocInfoDto?> {

    override suspend fun emit(value: DocInfoDto?) {
        // A null emission publishes nothing, so no document opens and the card stays open.
        if (value != null) {
            // When startEdo is set, the passage-view params are used. Otherwise the self-open
            // params carry profileUUID.
            val currentDocParams: Parcelable = if (startEdo) {
                DocScheduleVacationShowPassage
            } else {
                DocScheduleVacationSelfOpen(profileUUID)
            }
            impl.publish(OpenDoc(value.uuid, value.type, currentDocParams))
            // OnCloseCard is published only after OpenDoc, so the open request always goes out
            // first.
            if (closeAfterOpen) {
                impl.publish(OnCloseCard)
            }
        }
    }
}

/*
 * Maps events from the work-info section to person card store intents. A record-book click becomes
 * ShowRecordBook, and an unavailability click becomes OpenDocDrv with the event's document UUID
 * and type.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.OpenDocDrv
import ru.gardetra.sbis.person_card.features.card.store.intents.ShowRecordBook

internal object WorkEventToIntent : (WorkInfoView.Event) -> Intent {
    override fun invoke(event: WorkInfoView.Event): Intent =
        when(event) {
            WorkInfoView.Event.RecordBookClick -> ShowRecordBook
            is WorkInfoView.Event.OnClickUnavailability -> OpenDocDrv(event.docUuid, event.docType)
        }
}

/*
 * Maps work-info view events to Person Card store intents. The when expression has no else branch,
 * so any new event type needs a case here.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.person_card.features.card.store.Intent

internal object WorkEventToIntentLambda : (WorkInfoView.Event) -> Intent {

    /**
     * Обрабатывает нажатие на трудовую книжку
     */
    override fun invoke(event: WorkInfoView.Event): Intent =
        when (event) {
            WorkInfoView.Event.RecordBookClick -> Intent.ShowRecordBook
        }
}

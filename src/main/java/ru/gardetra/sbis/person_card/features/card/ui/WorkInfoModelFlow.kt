package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Поток моделей блока Работа.
 *
 * @param flow Flow, из которого получаем состояния экрана.
 * @param controller Контроллер экрана.
 */
class WorkInfoModelFlow(
    private val flow: Flow<PersonCardStore.State>,
    private val controller: PersonCardController
) : Flow<WorkInfoView.Model?> {

    /**
     * Each collector gets its own WorkInfoModelCollector. Every screen state is turned into a work
     * block model, and equal consecutive models are not skipped.
     */
    override suspend fun collect(collector: FlowCollector<WorkInfoView.Model?>) =
        flow.collect(WorkInfoModelCollector(collector, controller))
}

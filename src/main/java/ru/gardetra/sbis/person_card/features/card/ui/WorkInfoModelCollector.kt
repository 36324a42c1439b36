/*
 * Maps each card screen state to the Work block view model, which may be null, using the
 * fragment's context, and emits the result downstream.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Блок Работа.
 *
 * @param collector Получатель.
 * @param controller Контроллер экрана.
 */
internal class WorkInfoModelCollector(
    private val collector: FlowCollector<WorkInfoView.Model?>,
    private val controller: PersonCardController
) : FlowCollector<PersonCardStore.State> {
    override suspend fun emit(value: PersonCardStore.State) {
        // requireContext throws once the fragment is detached, so this collection must stop before
        // then.
        val taskModel = value.workInfoState.mapToModel(controller.fragment.requireContext())
        collector.emit(taskModel)
    }
}

/*
 * Wraps a downstream collector of employment block models. Each profile store state it receives is
 * turned into a `WorkInfoView.Model` with the fragment's context.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Преобразователь состояний полного профиля сотрудника в состояния блока "Трудоустройство".
 */
internal class WorkStateCollector(
    private val collector: FlowCollector<WorkInfoView.Model>,
    private val controller: ProfileController
) : FlowCollector<ProfileStore.State> {

    override suspend fun emit(value: ProfileStore.State) {
        // The context is read on every emission. If the fragment is detached at that moment,
        // `requireContext` throws and the collection stops.
        collector.emit(value.getWorkInfoStateModel(controller.fragment.requireContext()))
    }
}

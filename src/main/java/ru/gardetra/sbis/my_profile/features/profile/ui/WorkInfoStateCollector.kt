package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Коллектор, генерирующий изменения в [WorkInfoView.Model] из изменений в [ProfileStore.State].
 *
 * @property collector коллектор
 * @property controller контроллер, с помощью которого инициализируем блок WorkInfo.
 */
internal class WorkInfoStateCollector(
    private val collector: FlowCollector<WorkInfoView.Model>,
    private val controller: ProfileController
) : FlowCollector<ProfileStore.State> {

    /**
     * Every state is mapped, even when its work info part is unchanged. requireContext() throws if
     * the fragment is detached when a state arrives.
     */
    override suspend fun emit(value: ProfileStore.State) {
        collector.emit(
            value = value.getWorkInfoStateModel(controller.fragment.requireContext())
        )
    }
}

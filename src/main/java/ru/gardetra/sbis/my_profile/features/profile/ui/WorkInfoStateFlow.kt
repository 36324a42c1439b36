package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Поток моделей [WorkInfoView.Model], построенных из изменений [ProfileStore.State].
 *
 * @property state3Flow поток изменений [ProfileStore.State]
 * @property controller контроллер, с помощью которого инициализируем блок WorkInfo.
 */
internal class WorkInfoStateFlow(
    private val state3Flow: Flow<ProfileStore.State>,
    private val controller: ProfileController
) : Flow<WorkInfoView.Model> {

    /**
     * Works like a map operator: each collect subscribes to state3Flow again with a fresh
     * collector, and states are neither filtered nor conflated.
     */
    override suspend fun collect(collector: FlowCollector<WorkInfoView.Model>) {
        state3Flow.collect(
            WorkInfoStateCollector(
                collector = collector,
                controller = controller
            )
        )
    }
}

/*
 * Maps a KpiDetailTaskViewModel to a KpiTasksContainer whose callbacks send ShowTasks and
 * HideTasks intents to the given handler. The fixed JVM name gives Java callers the facade class
 * KpiTasksContainerKt.
 */
@file:JvmName("KpiTasksContainerKt")

package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_tasks_container

import java.util.UUID

import ru.gardetra.sbis.motivation.generated.KpiDetailTaskViewModel
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KPITasksArgs
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.Intent

/**
 * Создаёт [KpiTasksContainer] из [KpiDetailTaskViewModel].
 */
internal fun KpiDetailTaskViewModel.toDomain(intentHandler: IntentHandler<Intent>): KpiTasksContainer {
    // One UUID per mapping is stored in the container and captured by both intents. This pairs
    // each hide with the content its show placed, and it makes repeated mappings of one model
    // unequal.
    val requestUUID = UUID.randomUUID()
    return KpiTasksContainer(
        parentKpiId = parentKpi,
        mainGroupState = mainGroupState,
        additionalGroupState = additionalGroupState,
        requestUUID = requestUUID,
        placeContentAction = {
            intentHandler.accept(
                Intent.ShowTasks(
                    tasksArgs = KPITasksArgs(
                        kpiId = parentKpi,
                        mainGroupState = mainGroupState,
                        additionalGroupState = additionalGroupState
                    ),
                    containerUUID = requestUUID
                )
            )
        },
        hideContentAction = { intentHandler.accept(Intent.HideTasks(requestUUID)) }
    )
}

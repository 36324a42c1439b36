package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStore

/**
 * Обработчик состояния блока задач.
 *
 * @param states Поток состояний блока задач.
 * @param controller Контроллер экрана.
 */
internal suspend fun subscribeToTasksState(
    states: Flow<TasksStore.State>,
    controller: PersonCardController
) {
    // Suspends until the states flow completes or the calling coroutine is cancelled.
    states.collect(TasksStateCollector(controller))
}

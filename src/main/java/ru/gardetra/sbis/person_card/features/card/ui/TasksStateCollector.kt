/*
 * Forwards every tasks block state to the host store as a PermissionsForTasks intent, so the host
 * learns whether tasks are available and their unread and total counts.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStore
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore

/**
 * Обработчик состояния блока задач.
 *
 * @param controller Контроллер экрана.
 */
internal class TasksStateCollector(
    private val controller: PersonCardController
) : FlowCollector<TasksStore.State> {

    override suspend fun emit(value: TasksStore.State) {
        // A new intent is sent on each emission with no deduplication, so repeated equal states
        // reach the host store each time.
        controller.hostStore.accept(
            PersonCardHostStore.Intent.PermissionsForTasks(
                isAvailable = value.isAvailable,
                unreadCount = value.unreadCount,
                allCount = value.allCount
            )
        )
    }
}

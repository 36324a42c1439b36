/*
 * Single click event for the tasks block; it always maps to the store's TasksClick intent.
 */
package ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui

import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStore

/**
 * Событие клика по блоку Задачи.
 */
internal data object BlockClickEvent {

    fun toIntent(): TasksStore.Intent.TasksClick = TasksStore.Intent.TasksClick
}

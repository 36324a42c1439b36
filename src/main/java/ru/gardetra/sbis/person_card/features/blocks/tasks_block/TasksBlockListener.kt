package ru.gardetra.sbis.person_card.features.blocks.tasks_block

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStore

/**
 * Интерфейс взаимодействия с микро-блоком "Задачи"
 */
interface TasksBlockListener {
    /**
     * Нажатие на кнопку "Задачи"
     */
    fun onTasksClick()

    /**
     * Подписаться на актуальное состояние {@see TasksStore.State}
     *
     * @param states поток с состояниями
     */
    fun subscribeToState(states: Flow<TasksStore.State>)
}

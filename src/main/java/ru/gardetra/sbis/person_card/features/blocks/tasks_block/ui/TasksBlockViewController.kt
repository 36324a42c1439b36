package ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.TasksBlockListener
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStore

/**
 * Контроллер для связи [TasksBlockView] и [TasksStore].
 *
 * @property store Mvi store блока Задачи.
 */
internal class TasksBlockViewController(
    private val store: TasksStore,
) {

    /**
     * Подключает view к store.
     */
    fun bind(
        view: TasksBlockView,
        listener: TasksBlockListener
    ): BindingsBuilder.() -> Unit = {
        view.events.map { it.toIntent() } bindTo store
        store.states.map { it.toModel() } bindTo view
        store.labels bindTo { label -> label.handle(listener) }
        listener.subscribeToState(store.states)
    }
}

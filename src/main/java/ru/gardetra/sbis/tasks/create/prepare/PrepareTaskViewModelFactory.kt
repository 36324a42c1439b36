/*
 * Supplies PrepareTaskViewModel to the lifecycle ViewModel provider, passing along the
 * repositories, use case and args it was given.
 */
package ru.gardetra.sbis.tasks.create.prepare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository

/**
 * Фабрика создания [PrepareTaskViewModel]
 *
 */
internal class PrepareTaskViewModelFactory(
    private val tasksRepository: TasksRepository,
    private val milestonesRepository: MilestonesRepository,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val args: PrepareTaskFragmentArgs
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is ignored and a PrepareTaskViewModel is always returned. Because T
     * is erased, the cast is unchecked here, so asking for another class fails only where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PrepareTaskViewModel(
            tasksRepository = tasksRepository,
            milestonesRepository = milestonesRepository,
            addAttachmentsUseCase = addAttachmentsUseCase,
            args = args
        ) as T
    }
}

/*
 * Creates TaskApproveViewModel from Dagger-injected dependencies: the tasks repository, resource
 * provider, current user's UUID and the screen's task identifiers. ViewModelProvider calls it when
 * the fragment has no stored view model.
 */
package ru.gardetra.sbis.tasks.ui.task_approve.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.tasks.repository.base.TasksRepository
import ru.gardetra.sbis.tasks.ui.task_approve.TaskApproveViewModel

class TaskApproveVMFactory @Inject constructor(
        private val repository: TasksRepository,
        private val resourceProvider: ResourceProvider,
        @Named("currentUuid") private val currentUserUUID: String,
        @Named(TaskApproveModule.TASK_IDENTIFIERS_KEY) private val identifiers: TaskIdentifiers
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and a TaskApproveViewModel is always built. The unchecked cast to T
     * holds only when the caller asks for that class, as TaskApproveModule does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TaskApproveViewModel(repository, resourceProvider, currentUserUUID, identifiers) as T
}

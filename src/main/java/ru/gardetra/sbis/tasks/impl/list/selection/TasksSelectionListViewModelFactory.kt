/*
 * Creates TasksSelectionListViewModel for a ViewModelProvider. It passes on the four dependencies
 * it holds and never looks at the requested class.
 */
package ru.gardetra.sbis.tasks.impl.list.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository

/**Фабрика [TasksSelectionListViewModel].*/
internal class TasksSelectionListViewModelFactory(
    private val tasksRepository: TasksRepository,
    private val tasksListActionsRepository: TasksListActionsRepository,
    private val ownerFaceUuid: UUID,
    private val listItemFactory: DocumentListItemFactory
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The constructor takes listItemFactory before ownerFaceUuid, which is a different order
        // from this class's fields.
        return TasksSelectionListViewModel(
            tasksRepository, tasksListActionsRepository, listItemFactory, ownerFaceUuid
        ) as T
    }
}

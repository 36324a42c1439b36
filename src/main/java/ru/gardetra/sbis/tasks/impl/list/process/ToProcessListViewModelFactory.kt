/*
 * Gives ViewModelProvider a way to build ToProcessListViewModel with constructor values it cannot
 * supply itself. The factory keeps the repositories, item factory, owner face id, filter provider
 * and session key from its own construction. create passes these through unchanged by name, so
 * every instance it makes shares the same dependencies and session key.
 */
package ru.gardetra.sbis.tasks.impl.list.process

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilterProvider
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import java.util.UUID

internal class ToProcessListViewModelFactory(
    private val tasksRepository: TasksRepository,
    private val tasksListActionsRepository: TasksListActionsRepository,
    private val ownerFaceUuid: UUID,
    private val listItemFactory: DocumentListItemFactory,
    private val filterProvider: MassPassagesDocListFilterProvider,
    private val sessionKey: UUID
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted. The result is always a ToProcessListViewModel cast to T, and
     * the unchecked warning is suppressed for that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ToProcessListViewModel(
            tasksRepository = tasksRepository,
            tasksListActionsRepository = tasksListActionsRepository,
            listItemFactory = listItemFactory,
            ownerFaceUuid = ownerFaceUuid,
            filterProvider = filterProvider,
            sessionKey = sessionKey
        ) as T
}

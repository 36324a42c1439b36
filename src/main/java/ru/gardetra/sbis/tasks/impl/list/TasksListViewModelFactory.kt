/*
 * Builds a TasksListViewModel from dependencies captured at construction, passing each one through
 * by name. foldersItem and reviewFeature may be null and are forwarded as they are. The requested
 * class is never inspected, so each create call returns a new view model that holds the same
 * dependency objects.
 */
package ru.gardetra.sbis.tasks.impl.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider

/**
 * Фабрика для создания вью-модели [TasksListViewModel].
 */
class TasksListViewModelFactory(
    private val tasksListUserDependency: TasksListUserDependency,
    private val isForSingleSelection: Boolean,
    private val tasksRepository: TasksRepository,
    private val tasksListActionsRepository: TasksListActionsRepository,
    private val listItemFactory: DocumentListItemFactory,
    private val foldersProvider: FoldersProvider,
    private val foldersItem: TasksListTopFoldersItem?,
    private val swipeMenuData: TasksListSwipeMenuData,
    private val reviewFeature: ReviewFeature?,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: asking for a class that TasksListViewModel cannot be assigned to
     * fails with ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TasksListViewModel(
            tasksListUserDependency = tasksListUserDependency,
            isForSingleSelection = isForSingleSelection,
            tasksRepository = tasksRepository,
            tasksListActionsRepository = tasksListActionsRepository,
            listItemFactory = listItemFactory,
            foldersProvider = foldersProvider,
            foldersItem = foldersItem,
            swipeMenuData = swipeMenuData,
            reviewFeature = reviewFeature
        ) as T
    }
}

package ru.gardetra.sbis.tasks.impl.list.approve

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider
import ru.gardetra.sbis.tasks.impl.list.TasksListSwipeMenuData

/**
 * Фабрика для вью-модели экрана списка задач (для вкладки "На согласовании").
 *
 * @param ownerFaceUuid Идентификатор лица текущего сотрудника
 * @param tasksRepository Репозиторий списка задач, предоставляет данные списка задач
 * @param tasksListActionsRepository Репозиторий действий над задачами
 */
internal class ToApproveViewModelFactory(
    private val ownerFaceUuid: UUID,
    private val tasksRepository: TasksRepository,
    private val tasksListActionsRepository: TasksListActionsRepository,
    private val listItemFactory: DocumentListItemFactory,
    private val foldersProvider: FoldersProvider,
    private val swipeMenuData: TasksListSwipeMenuData,
    private val reviewFeature: ReviewFeature?,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not inspected: a ToApproveViewModel is always built and cast to T.
     * reviewFeature may be null and is passed on unchanged.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ToApproveViewModel(
            ownerFaceUuid,
            tasksRepository,
            tasksListActionsRepository,
            listItemFactory,
            foldersProvider,
            swipeMenuData,
            reviewFeature,
        ) as T
    }
}

/*
 * Dagger module, in ScreenScope, for the task selection screen. The list view model is stored in
 * the fragment's ViewModelStore under a key made from the host key and the current face, and it is
 * built by a factory that binds the fragment's context. The files picker model is never created
 * here: it is looked up in ancestor fragments and then in the activity.
 */
package ru.gardetra.sbis.tasks.impl.list.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**Модуль внутренних зависимостей списка выбора задач.*/
@Module
internal class TasksSelectionModule {

    @Named("TASKS_SELECTION_LIST_COMPONENT_UNIQUE_HOST_KEY")
    @[Provides ScreenScope]
    fun provideUniqueKey(
        @Named("TASKS_COMPONENT_UNIQUE_HOST_KEY") hostKey: String,
        userEnvironment: UserOfEnvironment
    ): String {
        // For example, host key H and face uuid U give "H|U|SELECTION_LIST", so each face gets its
        // own view model instance.
        return "$hostKey|${userEnvironment.faceUuid}|SELECTION_LIST"
    }

    @[Provides ScreenScope]
    fun provideTasksSelectionListViewModelFactory(
        tasksRepository: TasksRepository,
        listActionsRepository: TasksListActionsRepository,
        userOfEnvironment: UserOfEnvironment,
        fragment: TasksSelectionListFragment
    ): TasksSelectionListViewModelFactory {
        return TasksSelectionListViewModelFactory(
                tasksRepository,
                listActionsRepository,
                userOfEnvironment.faceUuid,
                DocumentListItemFactory(fragment.requireContext(), ::getPhotoUrlByPhotoId)
        )
    }

    @[Provides ScreenScope]
    fun provideTasksSelectionListViewModel(
        fragment: TasksSelectionListFragment,
        factory: TasksSelectionListViewModelFactory,
        @Named("TASKS_SELECTION_LIST_COMPONENT_UNIQUE_HOST_KEY") uniqueKey: String
    ): TasksSelectionListViewModel {
        // If the store already holds a model under this key, that instance is returned. The
        // factory runs only when the key is missing.
        return ViewModelProvider(fragment, factory)[uniqueKey, TasksSelectionListViewModel::class.java]
    }

    @[Provides ScreenScope]
    fun provideTasksFilesPickerViewModel(
        fragment: TasksSelectionListFragment
    ): TasksFilesPickerViewModel {
        // Ищем уже созданную модель вверх по иерархии родительских фрагментов, затем у активности
        var parentFragment = fragment.parentFragment
        var model: TasksFilesPickerViewModel? = null
        // Goes up through the parent fragments, and the nearest one that holds the model wins.
        while (parentFragment != null) {
            try {
                // This factory always throws, so get succeeds only if the store already holds the
                // model. The exception is swallowed, and the search moves on to the next parent.
                model = ViewModelProvider(parentFragment, object: ViewModelProvider.Factory {

                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        throw IllegalArgumentException("Unexpected view model creation")
                    }
                }).get(TasksFilesPickerViewModel::class.java)
            } catch (throwable: Throwable) { }
            if (model != null) break
            parentFragment = parentFragment.parentFragment
        }
        // Falls back to the activity's store. A null activity leaves model null.
        if (model == null) {
            try {
                model = fragment.activity?.let {
                    ViewModelProvider(it, object : ViewModelProvider.Factory {

                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            throw IllegalArgumentException("Unexpected view model creation")
                        }
                    }).get(TasksFilesPickerViewModel::class.java)
                }
            } catch (throwable: Throwable) { }
        }
        // Needs some ancestor fragment or the activity to have created the model already.
        // Otherwise this throws NullPointerException.
        return model!!
    }
}

package ru.gardetra.sbis.tasks.impl

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.tasks.impl.filters.FiltersResult
import ru.gardetra.sbis.tasks.impl.folders.FoldersResult
import ru.gardetra.sbis.tasks.impl.list.TasksListSharedViewModel

/**
 * VM для [TasksComponent].
 * Нужна, чтобы сохранить состояние фильтров и папок во время смены ориентации при внутреннем окружении.
 *
 * @property component разметка внутренних зависимостей и общего состояния модуля.
 * @property isForSingleSelection признак использования библиотеки в режиме одиночного выбора сотрудника.
 *
 * @see TasksComponent
 * @see TasksListSharedViewModel
 */
@Suppress("MemberVisibilityCanBePrivate")
internal class TasksComponentViewModel(
    val component: TasksComponent,
    override val isForSingleSelection: Boolean
) : ViewModel(), TasksListSharedViewModel {

    /**
     * Фабрика [TasksComponentViewModel].
     */
    class Factory(
        private val uniqueHostKey: String,
        private val userOfEnvironment: UserOfEnvironment,
        private val environment: TasksEnvironment,
        private val isForSingleSelection: Boolean,
        private val isPortraitLocked: Boolean,
        private val context: Context
    ) : ViewModelProvider.Factory {
        /**
         * This always builds a TasksComponentViewModel whatever modelClass is, so the unchecked
         * cast holds only when that class is requested.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return TasksComponentViewModel(
                component = DaggerTasksComponent.factory().create(
                    TasksPlugin.diComponent, uniqueHostKey, userOfEnvironment, environment,
                    isTablet = if (!isForSingleSelection && !isPortraitLocked) DeviceConfigurationUtils.isTablet(context) else false
                ),
                isForSingleSelection = isForSingleSelection
            ) as T
        }
    }

    /**
     * @see FiltersResult
     */
    private val filtersObserver = Observer<FiltersResult> {
        // A null value is skipped so it never overwrites the stored filters.
        if (it == null) return@Observer
        component.tasksRegistryState.currentFilters = it.filters
    }

    /**
     * @see FoldersResult
     */
    private val foldersObserver = Observer<FoldersResult> {
        // A null value is skipped so the stored folder stays as it was.
        if (it == null) return@Observer
        component.tasksRegistryState.currentFolder = it.selectedFolder
    }

    override val filters: MutableLiveData<FiltersResult>
    override val folders: MutableLiveData<FoldersResult>

    init {
        val registryState = component.tasksRegistryState
        val filtersState = FiltersResult(registryState.currentFilters)
        val foldersState = FoldersResult(registryState.currentFolder)

        // проинициализируем для внутреннего окружения
        if (component.environment == TasksEnvironment.INTERNAL) {

            // The LiveData starts from the registry state, so a recreated screen shows the saved
            // filters and folder.
            filters = MutableLiveData(filtersState)
            folders = MutableLiveData(foldersState)
            // подписками храним текущие папку с фильтрами в реестре [TasksRegistryState]
            filters.observeForever(filtersObserver)
            // observeForever has no lifecycle owner, so both observers must be removed in
            // onCleared. Otherwise they keep this object reachable.
            folders.observeForever(foldersObserver)
        } else {
            // для внешнего окружения состояние хранить не имеет смысла
            filters = MutableLiveData()
            // The external environment gets empty LiveData, and its values are never written to
            // the registry.
            folders = MutableLiveData()
        }
    }

    override fun onCleared() {
        // This mirrors init, because observers were added only for INTERNAL.
        if (component.environment == TasksEnvironment.INTERNAL) {
            filters.removeObserver(filtersObserver)
            folders.removeObserver(foldersObserver)
        }
        super.onCleared()
    }
}

/*
 * Scopes a tasks filters controller to the host fragment. It is fetched lazily for the incoming
 * tab id, and the controller is deactivated when this ViewModel is cleared.
 */
package ru.gardetra.sbis.tasks.registry.picker.files

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory

/**
 * Хранилище для фрагмента [FilesPickerHostFragment].
 * Создает и скоупит [TasksFiltersCtrl].
 */
internal class FilesPickerTasksHostStore : ViewModel() {

    /**
     * Контроллер фильтров.
     */
    val filtersController: TasksFiltersCtrl by lazy {
        ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory.instance()
            .getTasksFiltersCtrl(ViewFactory.instance().getIncomingTabId())
    }

    /**
     * Reading filtersController here forces the lazy value, so a controller never used before is
     * created at this point only to be deactivated.
     */
    override fun onCleared() {
        filtersController.deactivate()
        super.onCleared()
    }

}

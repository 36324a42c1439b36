/*
 * ViewModel that owns the picker's filters controller. The controller is created on first access
 * for the incoming tab id and deactivated when the ViewModel is cleared, so its lifetime follows
 * the fragment's ViewModel store.
 */
package ru.gardetra.sbis.tasks.registry.dialog.picker

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory
import ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory as FoldersViewFactory

/**
 * Store for the task registry host for picker selection scenario.
 */
internal class TasksPickerHostStore : ViewModel() {
    /**
     * Контроллер фильтров для задач.
     */
    val filtersController: TasksFiltersCtrl by lazy {
        // The controller is requested for the incoming tab id taken from the folders view factory.
        ViewFactory.instance().getTasksFiltersCtrl(
            FoldersViewFactory.instance().getIncomingTabId()
        )
    }

    /**
     * Deactivates the controller before the base cleanup runs.
     */
    override fun onCleared() {
        filtersController.deactivate()
        super.onCleared()
    }
}

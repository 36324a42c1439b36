/*
 * Holds the filter state of one mass-passages session and survives configuration changes. The
 * filter delegate starts as soon as the store is constructed. In onCleared the delegate is stopped
 * and the filters controller is deactivated.
 */
package ru.gardetra.sbis.tasks.registry.passages.mass

import androidx.lifecycle.ViewModel

import java.util.UUID

import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForMassOpsFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory

internal class MassPassagesTasksHostStore(sessionKey: UUID) : ViewModel() {

    /**
     * Accessed in onCleared, so it gets created there even if nothing else used it.
     */
    val filtersController: TasksForMassOpsFiltersCtrl by lazy {
        ViewFactory.instance().getTasksForMassOpsFiltersCtrl()
    }

    val filtersDelegate = MassPassagesFilterDelegate(
        sessionKey = sessionKey,
        massPassagesFilterProvider = MassPassagesTasksRegistryPlugin.dependencies.massPassagesFilterProvider,
    )

    init {
        filtersDelegate.start()
    }

    public override fun onCleared() {
        filtersDelegate.stop()
        filtersController.deactivate()
        super.onCleared()
    }
}

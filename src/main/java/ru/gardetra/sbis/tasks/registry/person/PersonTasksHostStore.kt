package ru.gardetra.sbis.tasks.registry.person

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import java.util.UUID
import ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory
import ru.gardetra.sbis.tasks.registry.actions.ActionButtonsDelegate
import ru.gardetra.sbis.tasks.registry.person.list.PersonTasksSwipeMenuHelper
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionStubFactory

/**
 * Store для хранения данных реестра задач персоны.
 */
internal class PersonTasksHostStore internal constructor(personId: UUID) : ViewModel() {

    /**
     * Контроллер фильтров задач персоны.
     */
    val filtersController by lazy {
        ViewFactory.instance().getPersonTasksFiltersCtrl(personId)
    }

    /**
     * Фабрика заглушек для реестра.
     */
    val registryStubFactory by lazy {
        TasksRegistryCollectionStubFactory()
    }

    /**
     * Диспетчер кнопок действий в реестре задач персоны.
     */
    val actionButtonsDelegate = ActionButtonsDelegate(
        loginInterface = PersonTasksRegistryPlugin.dependencies.loginInterface,
    )

    /**
     * Диспетчер жестов смахивания для реестра задач.
     */
    val swipeMenuHelper = PersonTasksSwipeMenuHelper(personId)

    init {
        // The delegate is started when the store is created and stopped in onCleared, so it lives
        // as long as the ViewModel. It has the create action and no menu actions.
        actionButtonsDelegate.start(
            isCreateActionPresent = true,
            isMenuActionsPresent = false
        )
    }

    /**
     * Public so tests can call onCleared directly. Otherwise it is treated as protected.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public override fun onCleared() {
        actionButtonsDelegate.stop()
        // filtersController is lazy, so reading it here creates it if nothing has read it before.
        filtersController.deactivate()
        super.onCleared()
    }
}

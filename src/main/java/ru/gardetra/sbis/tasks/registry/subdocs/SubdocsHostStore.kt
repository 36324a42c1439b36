package ru.gardetra.sbis.tasks.registry.subdocs

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.mobile.tasks.filters.generated.SubtasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersProvider
import ru.gardetra.sbis.mobile.utils.common.generated.DocId
import ru.gardetra.sbis.tasks.registry.variation.TasksCountersDelegate
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionStubFactory

/**
 * Модель связывания состояния панели фильтров и парами <доклад-задача>
 * к содержимому реестра документов в вкладке "Подзадачи" задач.
 */
internal class SubdocsHostStore(
    ids: DocId,
    initialTotalCount: Int,
    val creationAvailabilityDelegate: SubdocsCreationAvailabilityDelegate,
) : ViewModel() {

    /**
     * Контролер фильтров реестра документов.
     */
    val filtersController: SubtasksFiltersCtrl by lazy {
        // The controller is created on first access. onCleared also reads it, so it exists by the
        // time the store is cleared.
        ViewFactory.instance().getSubtasksFiltersCtrl(ids)
    }

    /**
     * Фабрика для создания стаба в случае отсутствия подзадач.
     */
    val registryStubFactory: TasksRegistryCollectionStubFactory by lazy {
        TasksRegistryCollectionStubFactory()
    }

    /**
     * Делегат трекинга количества подзадач в панели.
     */
    val countersDelegate = TasksCountersDelegate(
        controllerLazy = lazy {
            // The counters data source is built only when the delegate first asks for it.
            TaskCountersProvider.instance().createSubtasksCountersDataSource(ids)
        },
        initialUnaccentedCounter = initialTotalCount,
    )

    init {
        // Both delegates start when the store is built and stop in onCleared, so they live exactly
        // as long as the ViewModel.
        countersDelegate.start(initialSync = true)
        creationAvailabilityDelegate.start()
    }

    /**
     * Отключаем подзависимости при закрытии родителя.
     */
    public override fun onCleared() {
        // Delegates stop and filters deactivate before super.onCleared.
        countersDelegate.stop()
        creationAvailabilityDelegate.stop()
        filtersController.deactivate()
        super.onCleared()
    }
}

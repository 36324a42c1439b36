package ru.gardetra.sbis.tasks.registry.section.combined.list

import androidx.annotation.VisibleForTesting
import java.util.UUID
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter
import ru.gardetra.sbis.tasks.registry.section.list.SectionState
import ru.gardetra.sbis.tasks.registry.section.list.TasksRegistrySectionCollectionFactory

/**
 * Фабрика хранилища с общим списком задач "Входящие" и общим списком задач "Исходящие".
 *
 * @param provideFiltersController лямбда, возвращающая контроллер фильтров по идентификатору вкладки
 */
class CombinedSectionCollectionFactory(
    private val provideFiltersController: (UUID) -> TasksFiltersCtrl
) : TasksRegistrySectionCollectionFactory<CombinedSectionCollectionFilter>() {

    override val sectionState: SectionState
        // A test-assigned sectionState takes precedence; otherwise the shared CombinedSectionState
        // object is returned.
        get() = Companion.sectionState ?: CombinedSectionState

    override fun createFilter(newFilter: CombinedSectionCollectionFilter): TasksRegistryCollectionFilter {
        // The filters controller is looked up on each call by the filter's tabId, so one factory
        // serves both tabs.
        return createResultFilter(provideFiltersController(newFilter.tabId), newFilter)
    }

    companion object {
        /** Подменяемое состояние секции; если не задано, используется [CombinedSectionState]. */
        @VisibleForTesting
        internal var sectionState: SectionState? = null
    }
}

/*
 * Holds, inside a ViewModel that outlives fragment recreation, the objects the KPI tasks registry
 * needs while loading. Both the filters controller and the stub factory are lazy, so neither is
 * built until the fragment's registry config first asks for it. The constructor arguments are
 * captured by the controller's initializer and are used only then, so later changes to the
 * fragment's arguments do not reach an existing store.
 */
package ru.gardetra.sbis.tasks.registry.kpi

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.mobile.tasks.filters.generated.KpiTasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory
import ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksRegistryGroup
import ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksRegistryId
import ru.gardetra.sbis.tasks.feature.KpiTasksFeature
import ru.gardetra.sbis.tasks.registry.kpi.list.KpiTasksRegistryCollectionStubFactory

/**
 * Хранилище данных фрагмента реестра задач, которыми назначен сотрудник.
 */
internal class KpiTasksHostStore(args: KpiTasksFeature.FragmentArgs) : ViewModel() {

    /**
     * Контроллер фильтров реестра.
     */
    val filtersController: KpiTasksFiltersCtrl by lazy {
        // Asks the generated ViewFactory singleton for a filters controller scoped by KPI, person,
        // statistics period and groups. The additional group is optional, and null passes through
        // unconverted.
        ViewFactory.instance().getKpiTasksFiltersCtrl(
            KpiTasksRegistryId(
                args.kpiId,
                args.personId,
                args.statisticsBegin,
                args.statisticsEnd,
                args.mainGroup.toRegistryGroup(),
                args.additionalGroup?.toRegistryGroup()
            )
        )
    }

    /**
     * Класс, предоставляющий стаб реестра на время загрузки и получения сведений о фильтрах.
     */
    val registryStubFactory: KpiTasksRegistryCollectionStubFactory by lazy { KpiTasksRegistryCollectionStubFactory() }

    /**
     * Maps each feature group constant to the generated constant of the same name. Because the
     * when has no else branch, adding a constant to the feature enum stops compilation until it is
     * mapped here.
     */
    private fun KpiTasksFeature.FragmentArgs.RegistryGroup.toRegistryGroup(): KpiTasksRegistryGroup =
        when (this) {
            KpiTasksFeature.FragmentArgs.RegistryGroup.ANY -> KpiTasksRegistryGroup.ANY
            KpiTasksFeature.FragmentArgs.RegistryGroup.RECEIVED -> KpiTasksRegistryGroup.RECEIVED
            KpiTasksFeature.FragmentArgs.RegistryGroup.COMPLETED -> KpiTasksRegistryGroup.COMPLETED
            KpiTasksFeature.FragmentArgs.RegistryGroup.COMPLETED_ON_TIME -> KpiTasksRegistryGroup.COMPLETED_ON_TIME
            KpiTasksFeature.FragmentArgs.RegistryGroup.COMPLETED_NOT_ON_TIME -> KpiTasksRegistryGroup.COMPLETED_NOT_ON_TIME
            KpiTasksFeature.FragmentArgs.RegistryGroup.IN_PROCESS -> KpiTasksRegistryGroup.IN_PROCESS
            KpiTasksFeature.FragmentArgs.RegistryGroup.IN_PROCESS_OVERDUE -> KpiTasksRegistryGroup.IN_PROCESS_OVERDUE
        }
}

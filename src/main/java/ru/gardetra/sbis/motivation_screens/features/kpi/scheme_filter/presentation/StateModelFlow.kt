package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.KpiSchemeFilterView
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store.KpiSchemeFilterStore

/**
 * Поток конвертации состояния хранилища в модель для отображения.
 *
 * @property flow          Инкапсулируемый поток, инициировавший преобразование.
 * @property controller    Контроллер окна фильтра KPI.
 *
 * @constructor Создает экземпляр класса.
 */
internal class StateModelFlow(
    private val flow: Flow<KpiSchemeFilterStore.State>,
    private val controller: KpiSchemeFilterController
) : Flow<KpiSchemeFilterView.Model> {

    /** @SelfDocumented */
    override suspend fun collect(
        collector: FlowCollector<KpiSchemeFilterView.Model>
    ) {
        // Each collect subscribes to store states again. Every state becomes one model, and the
        // controller is passed along so the model's reset action can reach the store.
        flow.collect(
            collector = StateModelCollector(
                collector = collector,
                controller = controller
            )
        )
    }
}

package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.KpiSchemeFilterView
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store.Intent
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store.KpiSchemeFilterStore

/**
 * Трансформатор состояния окна фильтра KPI в модель представления.
 *
 * @property collector  Инкапсулируемый поток модели представления.
 * @property controller Контроллер окна фильтра KPI.
 *
 * @constructor Создает экземпляр класса.
 */
internal class StateModelCollector(
    private val collector: FlowCollector<KpiSchemeFilterView.Model>,
    private val controller: KpiSchemeFilterController
) : FlowCollector<KpiSchemeFilterStore.State> {

    /** @SelfDocumented */
    override suspend fun emit(value: KpiSchemeFilterStore.State) {
        // The reset action reads controller.store when it is invoked, not when the model is built.
        // Each press sends one ResetFilter, whichever model instance triggered it.
        collector.emit(
            value = value.toModel { controller.store.accept(intent = Intent.ResetFilter) }
        )
    }
}

/*
 * Keeps the view model's isScheduleVacationAvailable in step with the pvs_mobile_card feature.
 * Feature info is mapped to a Boolean, held as a state flow in viewModelScope, and each value is
 * written to the view model.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import ru.gardetra.sbis.feature_ctrl.SbisFeatureService

/**
 * Загрузчик состояния фичи (feature_ctrl), сохраняемого во вью-модель.
 */
internal class FeatureStateLoader(private val featureService: SbisFeatureService, private val viewModel: PlanVacationViewModel) {
    /**
     * Never returns normally, because collecting a StateFlow does not complete.
     */
    suspend fun load() {
        val featureInfoFlow = featureService.getFeatureInfoFlow(listOf("pvs_mobile_card"))
        // isActive supplies the starting value, so a state exists before the info flow emits;
        // repeated equal values are not delivered again.
        FeatureStateFlow(featureInfoFlow)
            .stateIn(viewModel.viewModelScope, SharingStarted.Lazily, featureService.isActive("pvs_mobile_card"))
            // подписываемся на обновления состояния фичи до закрытия вью-модели
            .collect(FeatureStateCollector(viewModel))
    }
}

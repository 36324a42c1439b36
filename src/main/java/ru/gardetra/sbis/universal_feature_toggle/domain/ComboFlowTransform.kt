package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import ru.gardetra.sbis.privileged_feature_toggle_decl.local.ExtendedLocalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService

/**
 * Выполняет преобразование потока для наблюдения с учетом признака включённости.<br></br>
 * Если функциональность отключена, то поток переводится в состояние [Disabled][LocalFeatureToggleService.ToggleState.Disabled]
 *
 * @param service          экземпляр локального сервиса фиче-флагов;
 * @param key               ключ проверяемой фичи;
 * @param localFlowProducer источник "базового" потока событий.
 */
private class ComboFlowTransform internal constructor(
    private val service: ExtendedLocalFeatureToggleService,
    private val key: String,
    private val localFlowProducer: (service: ExtendedLocalFeatureToggleService, FeatureToggleKey) -> Flow<LocalFeatureToggleService.ToggleState>
) {

    /**
     * Переключает поток на источник состояний фичи либо на
     * [LocalFeatureToggleService.ToggleState.Disabled] в зависимости от [enabled].
     */
    suspend fun FlowCollector<LocalFeatureToggleService.ToggleState>.transform(enabled: Boolean) {
        // conflate keeps only the newest state when the collector is slow, and
        // distinctUntilChanged then drops values equal to the last one emitted. The collector sees
        // each real change once.
        val targetFlow = if (enabled) {
            localFlowProducer(service, FeatureToggleKey(key))
                .conflate()
                .distinctUntilChanged()
        } else flowOf(LocalFeatureToggleService.ToggleState.Disabled)
        // emitAll returns only when targetFlow completes. The disabled branch completes right
        // after its single Disabled value.
        emitAll(targetFlow)
    }
}

package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.ExtendedCloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey

/**
 * Выбрасывает в [FlowCollector] состояния фичи из удаленного сервиса.
 *
 * Если фича доступна, то у удаленного сервиса вызывается [remoteFlowProducer],
 * и все его значения через [conflate] и [distinctUntilChanged] помещаются
 * при помощи [emitAll] в данный [FlowCollector].
 * Иначе выбрасывается только [CloudFeatureToggleService.ToggleState.Disabled].
 *
 * @param isEnabled признак доступности фичи в удаленном сервисе.
 * @param remoteFlowProducer функция получения состояний фичи из удаленного сервиса.
 * @param service удаленный сервис.
 * @param key ключ фичи.
 */
internal suspend inline fun FlowCollector<CloudFeatureToggleService.ToggleState>.emitCloudFeatureToggleFlow(
    isEnabled: Boolean,
    service: ExtendedCloudFeatureToggleService,
    key: FeatureToggleKey,
    remoteFlowProducer: (ExtendedCloudFeatureToggleService, FeatureToggleKey) -> Flow<CloudFeatureToggleService.ToggleState>,
) {
    // When disabled, remoteFlowProducer is never called and a single Disabled is emitted. When
    // enabled, conflate keeps only the latest state for a slow collector, and then repeats are
    // dropped. For example, states A, A, B arrive as A, B.
    val someFlow = when (isEnabled) {
        true -> remoteFlowProducer(service, key).conflate().distinctUntilChanged()
        false -> flowOf(CloudFeatureToggleService.ToggleState.Disabled)
    }
    // This suspends until the chosen flow completes. A remote flow that never ends keeps this call
    // suspended.
    emitAll(someFlow)
}

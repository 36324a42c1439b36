package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.ExtendedCloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey

/**
 * Выбрасывает в [FlowCollector] признак того, что фича [key]
 * есть среди доступных фич [service].
 *
 * @param service сервис для получения фичи из удаленного проксированного сервиса.
 * @param key название фичи, которую хотим получить только из удаленного сервиса проверки фич.
 */
internal suspend inline fun FlowCollector<Boolean>.emitRemoteFeatureToggle(
    service: CompoundUniversalFeatureToggleService.ServiceProxy<ExtendedCloudFeatureToggleService>,
    key: FeatureToggleKey
) {
    // The whole set of available toggles is fetched, and only membership is checked. Exactly one
    // value is emitted: false when key is absent or the set is empty.
    val toggles = service.getAvailableFeatureToggles()
    emit(toggles.contains(key))
}

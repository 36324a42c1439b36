/*
 * Collects the unified registry feature's active flow, dropping consecutive duplicates, and hands
 * each value to UnifiedRegistryFeatureCollector. It suspends until the flow completes or the
 * calling coroutine is cancelled. The collector also skips values equal to the presenter's stored
 * flag.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.communicator.common.util.LocalFeatures
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker

/**
 * Настроить загрузку данных в зависимости от состояния фичи единого реестра.
 */
internal suspend fun CoroutineScope.observeUnifiedRegistryFeature(
    communicationFeatureChecker: CommunicationFeatureChecker,
    presenter: ThemePresenterImpl
) {
    communicationFeatureChecker
        .getCommunicationFeatureActiveFlow(LocalFeatures.UNIFIED_REGISTRY_FEATURE)
        .distinctUntilChanged()
        .collect(UnifiedRegistryFeatureCollector(presenter))
}

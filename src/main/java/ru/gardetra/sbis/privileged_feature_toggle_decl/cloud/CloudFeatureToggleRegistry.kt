package ru.gardetra.sbis.privileged_feature_toggle_decl.cloud

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey

/**
 * Контракт реестра облачных фича-тогглов
 * @see CloudFeatureToggleService
 */
interface CloudFeatureToggleRegistry: Feature {

    /**
     * Получить список всех фича-тогглов обычных и анонимных пользователей и их состояний на текущем устройстве.
     * Информация берется из внутреннего кеша сервиса.
     * @return список пар: {фича-туглы: стейт}
     */
    val allFeatures: Flow<List<Pair<CloudFeatureSpec, StateFlow<CloudFeatureToggleService.ToggleState>>>>

    /**
     * Sets the state for the given key; the outcome is reported through the returned Result.
     */
    suspend fun updateState(key: FeatureToggleKey, state: CloudFeatureToggleService.ToggleState): Result<Unit>

    /**
     * As a data class, equality compares all three fields, so the same key with different usedByUI
     * or isFoundInCache flags gives unequal specs.
     */
    data class CloudFeatureSpec(
        val key: FeatureToggleKey,
        val usedByUI: Boolean,
        val isFoundInCache: Boolean
    )
}

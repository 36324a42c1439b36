package ru.gardetra.sbis.privileged_feature_toggle_decl.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

/**
 * Контракт локального реестра двоичных (см. [LocalFeatureToggleSpecProvider]) тогглов фреймворка
 * @see LocalFeatureToggleService
 */
interface LocalFeatureToggleRegistry: Feature {

    /**
     * Получить список всех фича-тогглов фреймворка и их состояний на текущем устройстве. Принудительно перезапрашивает состояние с диска
     * @return список пар: {фича-туглы: стейт}
     */
    val allFeatures: Flow<List<Pair<LocalFeatureToggleSpecProvider.Spec, StateFlow<LocalFeatureToggleService.ToggleState>>>>

    /**
     * Функция времени разработки для быстрого принудительного изменения фича тогглов с помощью дип линка
     * Не использовать в релизных версиях
     */
    suspend fun updateState(key: FeatureToggleKey, state: LocalFeatureToggleService.ToggleState): Result<Unit>
}

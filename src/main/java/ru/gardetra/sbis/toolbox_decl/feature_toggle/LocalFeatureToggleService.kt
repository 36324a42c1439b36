package ru.gardetra.sbis.toolbox_decl.feature_toggle

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс включения или выключения фич из сгруппированных функционалов системы.
 */
interface LocalFeatureToggleService : Feature {

    /**
     * Получить текущее состояние включения фичи.
     *
     * @param key уникальный ключ фичи.
     *
     * @return состояние фичи, либо null если фича в списке не является.
     */
    suspend fun getState(key: FeatureToggleKey): ToggleState?

    /**
     * Подписка на изменение включения фичи.
     *
     * @param key уникальный ключ фичи.
     *
     * @return состояние фичи.
     */
    fun observeStateChanges(key: FeatureToggleKey): Flow<ToggleState>

    /**
     * A separate type from the Cloud and Universal ToggleState despite the same shape; Enabled
     * with a null value still counts as on.
     */
    sealed interface ToggleState {
        data class Enabled(val value: String?): ToggleState
        data object Disabled : ToggleState
    }
}

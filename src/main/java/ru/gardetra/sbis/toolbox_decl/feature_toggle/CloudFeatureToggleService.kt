package ru.gardetra.sbis.toolbox_decl.feature_toggle

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс включения или выключения фич из сгруппированных функционалов системы.
 */
interface CloudFeatureToggleService: Feature {

    /**
     * Получить текущее состояние включения фичи.
     *
     * @param key уникальный ключ фичи.
     *
     * @return состояние фичи, либо null если фича в списке не является.
     */
    suspend fun getStateForCurrentUser(key: FeatureToggleKey): ToggleState?

    /**
     * Получить текущее состояние включения фичи по идентификатору пользователя и его клиента.
     *
     * @param key уникальный ключ фичи.
     * @param userId идентификатор пользователя.
     * @param clientId идентификатор клиента пользователя.
     *
     * @return состояние фичи, либо null если фича в списке не является.
     */
    suspend fun getStateForUser(key: FeatureToggleKey, userId: Long, clientId: Long): ToggleState?

    /**
     * Получить текущее состояние включения фичи по идентификатору клиента.
     *
     * @param key уникальный ключ фичи.
     * @param clientId идентификатор клиента пользователя.
     *
     * @return состояние фичи, либо null если фича в списке не является.
     */
    suspend fun getStateForClient(key: FeatureToggleKey, clientId: Long): ToggleState?

    /**
     * Подписка на изменение включения фичи.
     *
     * @param key уникальный ключ фичи.
     * @param userId идентификатор пользователя для которого необходимо считать состояние включения фичи.
     * @param clientId идентификатор клиента копачивающего в сервис.
     *
     * @return состояние фичи.
     */
    fun observeStateChanges(
            key: FeatureToggleKey,
            userId: ULong?,
            clientId: ULong?
    ): Flow<ToggleState>

    /**
     * Nested here, so this ToggleState is a different type from the Local and Universal ones
     * despite the same shape, and values must be mapped between them explicitly. A null return
     * from the getState functions is distinct from Disabled.
     */
    sealed interface ToggleState {
        // A null value still means the feature is on; the string is only optional extra data.
        data class Enabled(val value: String?) : ToggleState
        data object Disabled : ToggleState
    }
}

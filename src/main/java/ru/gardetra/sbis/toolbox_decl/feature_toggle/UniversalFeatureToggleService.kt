package ru.gardetra.sbis.toolbox_decl.feature_toggle

import androidx.annotation.AnyThread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService.ToggleState

/**
 * Интерфейс сервиса для проверки включения фич серверных и локальных фич.
 */
interface UniversalFeatureToggleService : Feature {

    /**
     * Получить состояние ключа для клиента.
     *
     * @param key ключ фичи.
     * @param clientId идентификатор клиента.
     *
     * @return [Flow] c состоянием.
     */
    @AnyThread
    fun getStateForClient(key: FeatureToggleKey, clientId: Long): Flow<ToggleState>

    /**
     * Получить состояние ключа для текущего пользователя.
     *
     * @param key ключ фичи.
     */
    @AnyThread
    fun getStateForCurrentUser(key: FeatureToggleKey): StateFlow<ToggleState>

    /**
     * Получить состояние ключа для пользователя.
     *
     * @param key ключ фичи.
     * @param userId идентификатор пользователя.
     * @param clientId идентификатор клиента.
     *
     * @return [Flow] c состоянием.
     */
    @AnyThread
    fun getStateForUser(key: FeatureToggleKey, userId: Long, clientId: Long): Flow<ToggleState>

    /**
     * Возможные состояния ключа фичи.
     */
    sealed interface ToggleState {

        /**
         * Фича включена.
         *
         * @param value Строковое значение фичи. Null - не определено.
         */
        data class Enabled(val value: String?) : ToggleState

        /**
         * Фича выключена.
         */
        data object Disabled : ToggleState
    }
}

/**
 * Включена ли фича.
 */
val ToggleState.isEnabled: Boolean
    get() = when (this) {
        // There is no else branch because the when covers the sealed interface, so adding a
        // ToggleState subtype breaks compilation here until it is handled. Enabled counts as true
        // whatever its value, including null. This applies only to
        // UniversalFeatureToggleService.ToggleState, not the Cloud or Local types.
        ToggleState.Disabled -> false
        is ToggleState.Enabled -> true
    }

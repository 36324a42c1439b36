package ru.gardetra.sbis.toolbox_decl.feature_toggle

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс менеджра предзагрузки состояния ключей фич.
 */
interface UniversalFeatureToggleServiceWarmManager : Feature {
    /**
     * Suspending and takes no keys, so callers must run it inside a coroutine.
     */
    suspend fun warmUp()
}

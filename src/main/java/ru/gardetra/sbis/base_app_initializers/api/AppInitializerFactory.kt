package ru.gardetra.sbis.base_app_initializers.api

import android.app.Application
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Фабрика инициализатора приложения [AppInitializer] (стратегии инициализации).
 *
 * @param T тип создаваемого инициализатора.
 */
interface AppInitializerFactory<T : AppInitializer<*>> {

    /**
     * Создаёт инициализатор приложения.
     *
     * @param application приложение.
     * @param isDelayed отложена ли инициализация.
     * @param trace инициализация контроллера; получает трассировщик этапов (название, действие).
     * @param onReady действие после инициализации контроллера.
     * @param doInit инициализация системы плагинов.
     * @param doAfterInit действие после инициализации контроллера и системы плагинов.
     */
    fun create(
        application: Application,
        isDelayed: Boolean,
        trace: ((String, () -> Unit) -> Unit) -> Unit,
        onReady: () -> Unit,
        doInit: () -> Unit,
        doAfterInit: suspend () -> Unit
    ): T
}

package ru.gardetra.sbis.v_checker.initializer

import android.app.Application
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Инициализатор ВЧ.
 *
 * @param mainInitializer главный инициализатор приложения
 * @param invokeAsync запускать ли асинхронно.
 */
fun <T> VersionCheckerInitializer(
    app: Application,
    mainInitializer: AppInitializer<T>,
    invokeAsync: Boolean
): AppInitializer<*> = VersionCheckerInitializerImpl(app, mainInitializer, invokeAsync)

/*
 * Builds the init step for an application that is both an Application and an
 * EntryPointGuard.EntryPoint by handing every argument straight to DefaultEntryPointInitStep, so
 * defaults such as publishing startup events and the NEW shared settings strategy are chosen here.
 */
package ru.gardetra.sbis.multiprocess.impl.api.steps

import android.app.Application
import androidx.activity.ComponentActivity
import ru.gardetra.sbis.auth_content.domain.AppSettingsStrategy
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.api.theme.ThemeManager
import ru.gardetra.sbis.multiprocess.impl.internal.steps.entrypoint.DefaultEntryPointInitStep
import ru.gardetra.sbis.plugin_manager.PluginManager

/**
 * Init step for the entry point application.
 */
fun <T> EntryPointInitStep(
    initializerFactory: AppInitializerFactory<*>,
    baseSabyAppProvider: () -> CoreSabyApp,
    pluginManager: PluginManager,
    themeManager: ThemeManager,
    controllerConfiguration: ControllerConfiguration,
    publishStartupEvents: Boolean = true,
    onUserInteraction: (ComponentActivity) -> Unit = {},
    extraEntryPointConfiguration: (T) -> Unit = {},
    sharedSettingsStrategy: AppSettingsStrategy = AppSettingsStrategy.NEW
): ComplexAppDelegate.InitStep<T> where T : Application, T : EntryPointGuard.EntryPoint {
    // Arguments are passed by position, and sharedSettingsStrategy comes before onUserInteraction
    // and extraEntryPointConfiguration here, unlike in this function's own parameter list, so
    // reordering either list must keep the positions matched.
    return DefaultEntryPointInitStep(
        initializerFactory,
        baseSabyAppProvider,
        pluginManager,
        themeManager,
        controllerConfiguration,
        publishStartupEvents,
        sharedSettingsStrategy,
        onUserInteraction,
        extraEntryPointConfiguration
    )
}

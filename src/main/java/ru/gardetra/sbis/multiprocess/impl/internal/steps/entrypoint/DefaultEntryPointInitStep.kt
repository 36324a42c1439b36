package ru.gardetra.sbis.multiprocess.impl.internal.steps.entrypoint

import android.app.Application

import androidx.activity.ComponentActivity

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.application_tools.logsender.launchLogsDumpSendingProcessIfNeeded
import ru.gardetra.sbis.auth_content.SharedAppSettings
import ru.gardetra.sbis.auth_content.domain.AppSettingsStrategy
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.base_app_initializers.api.LowDiskSpaceException
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.controller_utils.PlatformInitializer
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.design.insets.EdgeToEdge
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.entrypoint_guard.activity.MemoryOverflowInitFailureFactory
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.api.steps.ControllerConfiguration
import ru.gardetra.sbis.multiprocess.impl.api.theme.ThemeManager
import ru.gardetra.sbis.multiprocess.impl.internal.steps.LoggingRelayTransmitter
import ru.gardetra.sbis.platform.Initializer
import ru.gardetra.sbis.platform.UiConfigProviderImpl
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

/**
 * Шаг по инициализации приложения:
 *  - Инициализация общих настроек приложения через [AppInitializer].
 *  - Настройка точки входа [EntryPointGuard.EntryPoint].
 *
 * @see [ComplexAppDelegate.InitStep]
 *
 * @param T тип приложения (@see [Application]), реализующего точку входа [EntryPointGuard.EntryPoint]
 *
 * @param initializerFactory фабрика иницилизатора приложения [AppInitializer].
 * @param baseSabyAppProvider провайдер реализации [CoreSabyApp].
 * @param controllerConfiguration конфигурация контроллера.
 * @param publishStartupEvents публиковать ли события запуска приложения.
 * @param onUserInteraction обработчик взаимодействия пользователя с активити.
 * @param extraEntryPointConfiguration обработчик для дополнительной настройки точки входа.
 *
 */
public class DefaultEntryPointInitStep<T>(
    private val initializerFactory: AppInitializerFactory<*>,
    private val baseSabyAppProvider: () -> CoreSabyApp,
    private val pluginManager: PluginManager,
    private val themeManager: ThemeManager,
    private val controllerConfiguration: ControllerConfiguration,
    private val publishStartupEvents: Boolean,
    private val sharedSettingsStrategy: AppSettingsStrategy = AppSettingsStrategy.NEW,
    private val onUserInteraction: (activity: ComponentActivity) -> Unit,
    private val extraEntryPointConfiguration: (appContext: T) -> Unit
) : ComplexAppDelegate.InitStep<T> where T : Application, T : EntryPointGuard.EntryPoint {

    /** Признак ошибки инициализации из-за нехватки памяти устройства. */
    private val memoryOverflowInitFailureHandler: (Throwable) -> Boolean = { it is LowDiskSpaceException }

    override fun onCreate(app: T) {
        // Recording starts before any other init step. The same transmitter is handed to
        // AppDriver, which is driven in doFinalInit.
        val transmitter = LoggingRelayTransmitter()
        transmitter.startRecording()
        Instrumentator.init(emptyList())
        AppConfig.init(appContext = app)
        EdgeToEdge.install(app)
        themeManager.init(app)
        AppLifecycleTracker.start(app)

        // The guard is configured before initializeApp, so failure handling and user-activity
        // listeners are in place when initialization starts.
        configureEntryPointGuard(app)

        val appInitializer = createAppInitializer(app, AppDriver(transmitter, pluginManager))
        // The three init phases built by the factory run through the guard, not directly here.
        EntryPointGuard.initializeApp(app, appInitializer)
    }

    private fun configureEntryPointGuard(app: T) {
        EntryPointGuard.activityAssistant.apply {
            setInitFailureFactory(app, MemoryOverflowInitFailureFactory(memoryOverflowInitFailureHandler))
            // On init failure, a log dump is sent if needed; the other two arguments are ignored.
            setInitFailureAction(app) { contextWrapper, _, _ ->
                launchLogsDumpSendingProcessIfNeeded(appContext = contextWrapper)
            }
            addUserActivityListener(app, object : ActivityAssistant.UserActivityListener {
                override fun onUserInteraction(activity: ComponentActivity) {
                    // The label is required. Without it, the call would resolve to this listener's
                    // own method and recurse endlessly.
                    this@DefaultEntryPointInitStep.onUserInteraction(activity)
                }
            })
        }
        // Runs after the defaults above are set, so it sees an already configured activity
        // assistant.
        extraEntryPointConfiguration(app)
    }

    /**
     * In trace the UI config is added first, with the app version as a string.
     * "SharedAppSettings" and the platform's own settings are registered through the same
     * addSharedSettings callback. The platform init is reported to StatisticService only after
     * doInit returns. doInit and doAfterInit each call baseSabyAppProvider separately. In
     * doAfterInit, AppDriver is driven before CoreSabyApp.doAfterInit.
     */
    private fun createAppInitializer(app: T,
                                     appDriver: AppDriver): AppInitializer<*> = initializerFactory.create(
        application = app,
        isDelayed = false,
        trace = { addSharedSettings ->
            UiConfigProviderImpl.addConfig(
                context = app,
                resourceId = controllerConfiguration.configResId,
                type = controllerConfiguration.type,
                version = controllerConfiguration.appVersion.toString()
            )
            addSharedSettings("SharedAppSettings", sharedSettingsListener(app))
            // Третий параметр оставлен со значением по умолчанию
            PlatformInitializer.doInit(
                app,
                controllerConfiguration.type
            ) { name, action -> addSharedSettings(name, action) }
            StatisticService.report(StatisticEvent(functional = "Application", context = "Platform", action = "DoInit"))
        },
        doInit = {
            baseSabyAppProvider().doInit(
                app,
                pluginManager,
                themeManager.createThemeContext(app)
            )
        },
        doAfterInit = {
            appDriver.drive(app)
            baseSabyAppProvider().doAfterInit(pluginManager)
        },
        onReady = { Initializer.initAfterLoadApplication() }
    )

    /**
     * Действие, задающее общие настройки приложения [SharedAppSettings] со стратегией [sharedSettingsStrategy].
     */
    private fun sharedSettingsListener(app: T): () -> Unit = {
        SharedAppSettings(app).setup(sharedSettingsStrategy)
    }
}

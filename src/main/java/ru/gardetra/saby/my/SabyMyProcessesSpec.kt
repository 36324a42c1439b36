/*
 * Builds the process chain that the multi-process application installs: a MainProcess, wrapped in
 * a SharedAccountProcess, wrapped in a LogsDumpSenderProcess, which is returned as the side scope.
 * The main process gets its theme manager, debug tools factory, controller configuration, base
 * app, initializers and feature resolver from here. Several of these are properties declared below
 * install; because install is a member function called on a constructed instance, they are already
 * initialized when it reads them. The base app is given as a lambda over a lazy property, so the
 * plugin system is built only when that lambda first runs.
 */
package ru.gardetra.saby.my

import android.app.Application
import android.os.Trace
import androidx.annotation.VisibleForTesting
import ru.gardetra.saby.my.themes.mySabyDefaultTheme
import ru.gardetra.saby.my.themes.mySabyThemes
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.application_tools.LogsDumpSenderProcess
import ru.gardetra.sbis.auth_content.SharedAccountProcess
import ru.gardetra.sbis.base.app.ui.main.interceptor.SabyOnReadyInterceptor
import ru.gardetra.sbis.base_app_components.multiprocess.ProcessesScope
import ru.gardetra.sbis.base_app_initializers.ConcurrentAsync
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackContainerFactory
import ru.gardetra.sbis.controller_utils.sync.PeriodicSyncInitializer
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.language_impl.DefaultControllerLocaleManager
import ru.gardetra.sbis.multiprocess.impl.api.MultiProcessApplication
import ru.gardetra.sbis.multiprocess.impl.api.ProcessesSpec
import ru.gardetra.sbis.multiprocess.impl.api.processes.MainProcess
import ru.gardetra.sbis.multiprocess.impl.api.steps.ControllerConfiguration
import ru.gardetra.sbis.multiprocess.impl.api.steps.StringResourcesInitStep
import ru.gardetra.sbis.multiprocess.impl.api.theme.ThemeManager
import ru.gardetra.sbis.platform.generated.AppTypeEnum

/**
 * Спецификация процессов-приложения Мои.Саби.
 *
 * @see MultiProcessApplication
 * @see ProcessesSpec
 * @see MainProcess
 * @see SharedAccountProcess
 */
class SabyMyProcessesSpec : ProcessesSpec {
    /**
     * Construction runs inside out: MainProcess is built first and each wrapper takes the previous
     * process as its argument. The AppPlugin lookups inside the lambdas run only when the lambdas
     * are invoked, not when install runs.
     */
    override fun ProcessesScope.Main.install(): ProcessesScope.Side = LogsDumpSenderProcess(
        SharedAccountProcess(
            MainProcess(
                themeManager = ThemeManager(
                    defaultTheme = mySabyDefaultTheme,
                    appThemes = mySabyThemes,
                    materialTheme = R.style.MySabyAppTheme
                ),
                debugToolsConfigurator = { application: Application ->
                    DebugTools(
                        application,
                        false,
                        false,
                        "ru.gardetra.saby.my",
                        "26.5139",
                        "",
                        510003533,
                        true,
                        sendCrashReports = true
                    )
                },
                controllerConfiguration = controllerConfiguration,
                baseAppConfiguration = { baseSabyApp },
                componentInitializers = appInitializerFactory,
                featureResolver = featureResolver,
                localeManager = DefaultControllerLocaleManager(),
                activityFixedListener = {
                    AppPlugin.lockFeatureProvider.get().activityCollector.activityFixed()
                },
                rootComponentConfigurator = { application: MultiProcessApplication ->
                    EntryPointGuard.activityAssistant.run {
                        // Both the root container factory and the on-ready interceptor are
                        // registered on the same activity assistant, each keyed by the given
                        // application.
                        setRootContainerFactory(application, SwipeBackContainerFactory())
                        // The interceptors are passed as lambdas, so the AppPlugin providers are read
                        // only when they are called, not while the root component is configured.
                        setOnReadyInterceptor(application, SabyOnReadyInterceptor(
                            { AppPlugin.launchInterceptor.get() },
                            { AppPlugin.lockFeatureProvider.get().onReadyInterceptor }
                        ))
                    }
                },
                initSteps = { list ->
                    list.add(StringResourcesInitStep(AppPlugin.appInfoProvider))
                }
            )
        )
    )

    /** Конфигурация для контроллера */
    @VisibleForTesting
    val controllerConfiguration: ControllerConfiguration = ControllerConfiguration(
        AppTypeEnum.GENERIC_APPLICATION,
        510003533,
        R.raw.sbis_config,
        emptyList()
    )

    /** Базовое приложение СБИС */
    @VisibleForTesting
    val baseSabyApp: CoreSabyApp by lazy {
        // The begin and end calls mark PluginSystem construction as a named section in system
        // traces and must pair on the same thread.
        Trace.beginSection("PluginSystem#createInstance")
        // The finally block closes the trace section even if the constructor throws. With the
        // default synchronized lazy, a throw leaves the value unset, so the next access retries
        // the construction.
        try {
            PluginSystem()
        } finally {
            Trace.endSection()
        }
    }

    /** Менеджер настройки процесса */
    @VisibleForTesting
    val appInitializerFactory: AppInitializerFactory<*> = ConcurrentAsync(
        additionalInitializers = buildList {
            // This list holds a single extra initializer; any further additional initializers go
            // into it as more add calls.
            add(PeriodicSyncInitializer())
        }
    )

    /** Резолвер фич приложения */
    @VisibleForTesting
    val featureResolver: AppFeatureResolver = AppFeatureResolver
}
